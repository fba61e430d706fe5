/*
 * Account-opening parameters. It can be built empty and filled through setters, or built in one
 * constructor call.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 入网开户参数
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class OpenAccountParamDTO{
    /**
     * The all-args constructor takes RequestID, Code and Iccid in this declaration order.
     */
    private String RequestID;
    private String Code;
    private String Iccid;
}
