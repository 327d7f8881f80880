package com.tormeria.his.pojo.vo.bill;

import lombok.Data;

/**
 * Stand-in for the HIS pojo library's bill query, which no registry serves.
 */
@Data
public class GetHisBillInfoReqVo {

    private String transDate;

    private String merchantSeq;
}
