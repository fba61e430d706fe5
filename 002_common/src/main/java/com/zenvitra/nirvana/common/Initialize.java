package com.zenvitra.nirvana.common;

/**
 * A interface for some bean need to do some initialization
 * 
 */
public interface Initialize {

    void init();
}
