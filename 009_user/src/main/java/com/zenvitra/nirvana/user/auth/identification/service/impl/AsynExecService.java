/*
 * Spring service bean that holds only a logger and declares no methods, fields beyond it, or
 * behaviour.
 */
package com.zenvitra.nirvana.user.auth.identification.service.impl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * @Package com.zenvitra.nirvana.user.auth.identification.service.impl
 */
@Service
public class AsynExecService {

    private static final Logger log = LoggerFactory.getLogger(AsynExecService.class);


}
