package com.tormeria.his.pojo.vo.bill;

import lombok.Data;

/**
 * Stand-in for the HIS pojo library's bill item, which no registry serves.
 */
@Data
public class GetHisBillInfoResItem {

    private String merchantNo;

    private String bankTranSerNo;

    private String billStatus;

    private String businnessType;
}
