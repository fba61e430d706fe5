package com.zenvitra.nirvana.user;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * The program's start: the user service (auth, ciam, eiam) and the rnr management service on one port.
 */
@SpringBootApplication
@MapperScan("com.zenvitra.nirvana.user.**.dao")
public class NirvanaApplication {

    public static void main(String[] args) {
        SpringApplication.run(NirvanaApplication.class, args);
    }
}
