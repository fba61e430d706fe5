/*
 * Declares the MapStruct mapping contract between the mg_vehicle_company persistence object and
 * its DTO, plus a builder that assembles a vehicle-company DTO from company info and account info.
 * MgVehicleCompanyConverterImpl implements the abstract methods, and Mappers.getMapper exposes it
 * as INSTANCE by finding the class named after the interface with an Impl suffix.
 * rnrToVehicleCompany first runs the company mapping and then lays account fields over the result.
 */
package com.zenvitra.nirvana.user.rnr.mg.converter;

import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgVehicleCompanyPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrCompanyInfoDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrInfoDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgVehicleCompanyDTO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * mg_vehicle_company对象转换Converter.
 *
 */
@Mapper
public interface MgVehicleCompanyConverter {

    /**
     * MgVehicleCompanyConverter实例对象 INSTANCE.
     */
    MgVehicleCompanyConverter INSTANCE = Mappers.getMapper(MgVehicleCompanyConverter.class);

    /**
     * 把mg_vehicle_company持久化数据库对象转换成业务处理对象MgVehicleCompanyDTO.
     *
     * @param po mg_vehicle_company持久化数据库对象
     * @return mg_vehicle_company业务处理对象DTO
     */
    MgVehicleCompanyDTO poToDto(MgVehicleCompanyPO po);

    /**
     * 把mg_vehicle_company业务处理对象转换成持久化数据库对象MgVehicleCompanyPO.
     *
     * @param dto mg_vehicle_company业务处理对象DTO
     * @return mg_vehicle_company持久化数据库对象PO
     */
    MgVehicleCompanyPO dtoToPo(MgVehicleCompanyDTO dto);

    /**
     * 批量把mg_vehicle_company持久化数据库对象转换成业务处理对象MgVehicleCompanyDTO.
     * @param poList mg_vehicle_company持久化数据库对象列表
     * @return mg_vehicle_company业务处理对象DTO列表
     */
    List<MgVehicleCompanyDTO> poListToDtoList(List<MgVehicleCompanyPO> poList);

    /**
     * 把mg_rnr_company 业务对象转换成MgVehicleCompanyDTO
     *
     * @param rnrCompanyInfoDTO 公司信息
     * @return 车辆公司信息DTO
     */
    MgVehicleCompanyDTO rnrCompanyToVehicleCompany(MgRnrCompanyInfoDTO rnrCompanyInfoDTO);


    /**
     * 把业务对象转换成dto
     *
     * @param rnrInfoDTO        账号信息
     * @param rnrCompanyInfoDTO 公司信息
     * @return {@link MgVehicleCompanyDTO}
     */
    default MgVehicleCompanyDTO rnrToVehicleCompany(MgRnrInfoDTO rnrInfoDTO,
                                                    MgRnrCompanyInfoDTO rnrCompanyInfoDTO) {
        // rnrCompanyInfoDTO must be non-null, because the mapping returns null for null input and
        // the setter on the next line would then throw NullPointerException; rnrInfoDTO must be
        // non-null as well.
        MgVehicleCompanyDTO mgVehicleCompanyDTO = INSTANCE.rnrCompanyToVehicleCompany(rnrCompanyInfoDTO);
        mgVehicleCompanyDTO.setCorporationName(rnrInfoDTO.getFullName());
        mgVehicleCompanyDTO.setCorporationPhone(rnrInfoDTO.getPhone());
        mgVehicleCompanyDTO.setFirstRnrId(rnrInfoDTO.getUuid());
        // This runs after the company mapping, which already copied a tenantNo, so the account's
        // tenant number wins; for example, company tenant A and account tenant B give B.
        mgVehicleCompanyDTO.setTenantNo(rnrInfoDTO.getTenantNo());
        return mgVehicleCompanyDTO;
    }
}
