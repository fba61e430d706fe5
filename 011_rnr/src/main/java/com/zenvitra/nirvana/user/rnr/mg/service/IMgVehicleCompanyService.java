/*
 * Declares the vehicle-company service on top of MyBatis-Plus IService over MgVehicleCompanyPO, so
 * generic row operations sit beside these DTO-based methods.
 */
package com.zenvitra.nirvana.user.rnr.mg.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgVehicleCompanyPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgVehicleCompanyDTO;

import java.util.List;

/**
* <p>
* 服务类
* </p>
*/
public interface IMgVehicleCompanyService extends IService<MgVehicleCompanyPO> {


        MgVehicleCompanyDTO getByUuid(MgVehicleCompanyDTO mgVehicleCompanyDTO);

        /**
         * Like getByUuid, this takes a whole DTO and returns one DTO.
         */
        MgVehicleCompanyDTO getVehicleCompany(MgVehicleCompanyDTO mgVehicleCompanyDTO);

        List<MgVehicleCompanyDTO> queryByList(MgVehicleCompanyDTO mgVehicleCompanyDTO);

        PageResult<MgVehicleCompanyDTO> queryByPage(MgVehicleCompanyDTO mgVehicleCompanyDTO);

        MgVehicleCompanyDTO insert(MgVehicleCompanyDTO mgVehicleCompanyDTO);

        MgVehicleCompanyDTO update(MgVehicleCompanyDTO mgVehicleCompanyDTO);

        boolean deleteById(MgVehicleCompanyDTO dto);

        /**
         * The real-name record id travels inside the DTO, and the saved record comes back as a
         * DTO.
         */
        MgVehicleCompanyDTO saveByRnrId(MgVehicleCompanyDTO dto);
}
