package com.tormeria.his.pojo.vo.bill;

import lombok.Data;

import java.util.List;

/**
 * Stand-in for the HIS pojo library's bill answer, which no registry serves.
 */
@Data
public class GetHisBillInfoRes {

    private List<GetHisBillInfoResItem> items;
}
