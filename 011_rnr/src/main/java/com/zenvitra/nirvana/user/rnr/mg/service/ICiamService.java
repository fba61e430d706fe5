/*
 * Declares a single operation that creates a user from an MgRnrInfoDTO and returns nothing.
 */
package com.zenvitra.nirvana.user.rnr.mg.service;

import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrInfoDTO;

public interface ICiamService {
    void createUser(MgRnrInfoDTO mgRnrInfoDTO);
}
