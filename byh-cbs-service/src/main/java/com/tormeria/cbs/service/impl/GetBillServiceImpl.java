/*
 * Reconciles HIS bill records against the registration, outpatient and inpatient-deposit payment
 * data held by the payment services behind GhClient. HIS items for a transaction date and merchant
 * sequence are fetched through the gateway client. Their merchant numbers are sent to all three
 * payment lookups, and the combined results are indexed by receipt id. Each HIS item is then
 * marked as not found or enriched with the bank serial number and business type. If HIS reports
 * code "0", no data or an empty list, its response is returned unchanged.
 */
package com.tormeria.cbs.service.impl;

import com.tormeria.cbs.client.GhClient;
import com.tormeria.cbs.client.HisBillClient;
import com.tormeria.cbs.service.GetBillService;
import com.tormeria.cbs.vo.BillRespVo;
import com.tormeria.cbs.vo.GetBillReqVo;
import com.tormeria.framework.response.BaseResponse;
import com.tormeria.his.pojo.vo.base.GatewayRequest;
import com.tormeria.his.pojo.vo.base.GatewayResponse;
import com.tormeria.his.pojo.vo.bill.GetHisBillInfoReqVo;
import com.tormeria.his.pojo.vo.bill.GetHisBillInfoRes;
import com.tormeria.his.pojo.vo.bill.GetHisBillInfoResItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class GetBillServiceImpl implements GetBillService {
    private static final Logger log = LoggerFactory.getLogger(GetBillServiceImpl.class);

    //HIS提供数据对账接口
    @Autowired
    private HisBillClient hisBillApi;

    //根据流水号查询缴费信息接口
    @Autowired
    private GhClient ghClient;

    /**
     * The organ code from configuration is sent as the organ on every HIS gateway request.
     */
    @Value("${organCode}")
    private String organCode;

    @Override
    public GatewayResponse<GetHisBillInfoRes> getHisBillInfo(GetBillReqVo getBillReqVo) {
        //1调用his系统查询接口，获取到his平台的提供的对账信息
        GetHisBillInfoReqVo getHisBillInfoReqVo = new GetHisBillInfoReqVo();
        getHisBillInfoReqVo.setTransDate(getBillReqVo.getTransDate());
        getHisBillInfoReqVo.setMerchantSeq(getBillReqVo.getMerchantSeq());
        GatewayRequest<GetHisBillInfoReqVo> gatewayRequest = new GatewayRequest<>();
        gatewayRequest.setBody(getHisBillInfoReqVo);
        // The channel, channel name and keyword identify the caller and the operation to the HIS
        // gateway. The transaction id on the next lines is the same fixed value on every call.
        gatewayRequest.setChannel("manger_web");
        gatewayRequest.setChannelName("管理端");
        gatewayRequest.setKeyWord("getHisBillInfo");
        gatewayRequest.setOrganCode(organCode);
        gatewayRequest.setTransactionId("4243252345345");
        log.info("his数据调用参数：{}",gatewayRequest.toString());
        GatewayResponse<GetHisBillInfoRes> gatewayResponse = hisBillApi.getHisBillInfo(gatewayRequest);
        log.info("his调用结果code：{}",gatewayResponse.getCode());
        log.info("his调用结果：{}",null == gatewayResponse.getData() ? null : gatewayResponse.getData().getItems().toString());
        // In any of these three cases the HIS response goes back as it is and no payment lookup is
        // made.
        if("0".equals(gatewayResponse.getCode()) || null == gatewayResponse.getData() || gatewayResponse.getData().getItems().size()==0){
            return gatewayResponse;
        }
        //2根据his的商户流水号批量去查询智慧就医
        //获取到his返回的查询结果集合
        List<GetHisBillInfoResItem> getHisBillInfoResItems = gatewayResponse.getData().getItems();
        List<String> ids = new ArrayList<>();
        //拿出来商户流水号集合
        getHisBillInfoResItems.forEach(e->{
            ids.add(e.getMerchantNo());
        });
        log.info("请求智慧就医参数:{}", ids.toString());
        //定义智慧就医数据返回list集合
        List<BillRespVo> list = new ArrayList<>();
        //1.调用智慧就医挂号缴费服务获取数据
        BaseResponse<List<BillRespVo>> baseResponse = ghClient.getGh(ids);
        log.info("挂号获取的数据：{}",baseResponse.toString());
        if("1".equals(baseResponse.getCode()) && null != baseResponse.getData()){
            list.addAll(baseResponse.getData());
        }
        //2.调用智慧就医门诊缴费服务获取数据
        BaseResponse<List<BillRespVo>> baseResponse1 = ghClient.getMzjf(ids);
        log.info("门诊缴费获取的数据：{}",baseResponse1.toString());
        if("1".equals(baseResponse1.getCode()) && null != baseResponse1.getData()){
            list.addAll(baseResponse1.getData());
        }
        //3.调用智慧就医住院预交金服务获取数据
        BaseResponse<List<BillRespVo>> baseResponse2 = ghClient.getZyyjj(ids);
        log.info("住院预交金获取的数据：{}",baseResponse2.toString());
        if("1".equals(baseResponse2.getCode()) && null != baseResponse2.getData()){
            list.addAll(baseResponse2.getData());
        }
        //数据组装，校验
        log.info("数据整理：{}",list.toString());
        //把获取到的数据以receiptId为key放在一个map集合中
        Map<String,BillRespVo> map = new HashMap<>();
        // The payment records' receiptId is matched against the HIS items' merchantNo. When two
        // records share a receipt id the later put wins, and the order is registration, then
        // outpatient, then deposit. For example, receipt "A" found in both registration and
        // outpatient keeps the outpatient record.
        list.forEach(e->{
            map.put(e.getReceiptId(),e);
        });
        log.info("map内容：{}",map.toString());
        //按his返回的每条记录组装对账结果
        List<GetHisBillInfoResItem> getHisBillInfoResItemList = new ArrayList<>();
        // Each HIS item is changed in place and appended, so the result has the same length and
        // order as the HIS list.
        getHisBillInfoResItems.forEach(e->{
            //判断his传递过来的商户流水号在map中是否存在
            //不存在则为智慧就医中未查询到
            if(null == map || null == map.get(e.getMerchantNo())){
                // An unmatched item gets bill status "2" and is labelled GH whatever its real
                // kind.
                e.setBillStatus("2");
                e.setBusinnessType("GH");
                getHisBillInfoResItemList.add(e);
            }else{
                BillRespVo billRespVo = map.get(e.getMerchantNo());
                // A matched item takes the payment's bill number as its bank serial and a
                // translated business type; its bill status stays as HIS sent it.
                e.setBankTranSerNo(billRespVo.getPayBillNo());
                //业务类型转换：1挂号，2门诊缴费，3住院预交金
                e.setBusinnessType(getServiceCode(billRespVo.getBusinessType()));
                getHisBillInfoResItemList.add(e);
            }
        });
        // A new success response is built that carries the HIS transaction id, code "1" and
        // errCode "0".
        GatewayResponse<GetHisBillInfoRes> resGatewayResponse = new GatewayResponse<>();
        GetHisBillInfoRes getHisBillInfoRes = new GetHisBillInfoRes();
        getHisBillInfoRes.setItems(getHisBillInfoResItemList);
        resGatewayResponse.setTransactionId(gatewayResponse.getTransactionId());
        resGatewayResponse.setData(getHisBillInfoRes);
        resGatewayResponse.setCode("1");
        resGatewayResponse.setErrCode("0");
        resGatewayResponse.setMsg("操作成功");
        log.info("给对账服务的返回内容:{}",resGatewayResponse.toString());
        return resGatewayResponse;
    }
    /**
     * Maps "1" to GH, "2" to MZJF and "3" to ZYYJJ; any other value, null included, is returned
     * unchanged, so "4" stays "4".
     */
    public String getServiceCode(String type){
        if("1".equals(type)){
            return "GH";
        }else if("2".equals(type)){
            return "MZJF";
        }else if("3".equals(type)){
            return "ZYYJJ";
        }else{
            return type;
        }
    }
}
