/*
 * Fixed lookup from five-digit code strings to carrier names, filled once in the constructor;
 * several codes share one name, and get returns null for any code not listed.
 */
package app.carrier;

import java.util.HashMap;

/**
 * MCC+MNC 编码对应的运营商名称Map
 */
public final class MccCarrierMap extends HashMap<String, String>{

    public MccCarrierMap(){
        super();
        put("46000", "中国移动");
        put("46002", "中国移动");
        put("46007", "中国移动");
        put("46008", "中国移动");
        put("46001", "中国联通");
        put("46006", "中国联通");
        put("46009", "中国联通");
        put("46003", "中国电信");
        put("46005", "中国电信");
        put("46011", "中国电信");
        put("46004", "中国卫通");
        put("46020", "中国铁通");
    }



}
