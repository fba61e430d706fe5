/*
 * Derives values from a work order's type code: the notice business type, the card's real-name
 * status after approval, and whether a consumer user must be created. The status method and the
 * user-creation check both build on the notice-type lookup.
 */
package com.zenvitra.nirvana.user.rnr.mg.util;

import com.zenvitra.nirvana.user.rnr.mg.constants.CommonYesOrNoEnum;
import com.zenvitra.nirvana.user.rnr.mg.constants.RnrBizzTypeEnum;
import com.zenvitra.nirvana.user.rnr.mg.constants.RnrOrderType;
import com.zenvitra.nirvana.user.rnr.mg.constants.RnrStatus;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrInfoDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.RnrOrderDTO;

import org.apache.commons.lang3.StringUtils;

/**
 * 工单类型换算：通知类型、卡实名状态、是否需要创建C端用户
 */
public class RnrOrderUtil {

    private RnrOrderUtil() {
    }

    /**
     * 工单类型 -> 通知业务类型（RnrOrderType 的业务分类：1 实名，2 解绑，3 换件，4 信息变更）；未知类型返回null
     */
    public static RnrBizzTypeEnum orderTypeToNoticeType(Integer orderType) {
        // A null code and a code unknown to RnrOrderType both lead to a null result.
        RnrOrderType type = orderType == null ? null : RnrOrderType.getTypeByCode(orderType);
        if (type == null) {
            return null;
        }
        for (RnrBizzTypeEnum bizzType : RnrBizzTypeEnum.values()) {
            // Scans the business-type enum for the constant whose code equals the order type's
            // business category; no match gives null.
            if (bizzType.getCode() == type.getRnrBizzType()) {
                return bizzType;
            }
        }
        return null;
    }

    /**
     * 工单通过后卡的实名状态：解绑类工单为已解绑，其余为已实名
     */
    public static RnrStatus orderTypeToRnrStatus(Integer orderType) {
        // Only an unbinding category yields UNBOUND; a null, unknown or any other order type
        // yields RNR.
        return orderTypeToNoticeType(orderType) == RnrBizzTypeEnum.Unbound ? RnrStatus.UNBOUND : RnrStatus.RNR;
    }

    /**
     * 自然人的实名（绑定）工单通过后，尚未关联用户时需要创建C端用户
     */
    public static boolean needCreateUser(MgRnrInfoDTO info, RnrOrderDTO order) {
        if (info == null || order == null) {
            return false;
        }
        // A null or non-YES isCompany counts as a natural person.
        boolean person = !Integer.valueOf(CommonYesOrNoEnum.YES.getCode()).equals(info.getIsCompany());
        // All three conditions must hold: a person, no linked userId (null, empty or whitespace),
        // and a binding order.
        return person && StringUtils.isBlank(info.getUserId())
                && orderTypeToNoticeType(order.getOrderType()) == RnrBizzTypeEnum.Bind;
    }
}
