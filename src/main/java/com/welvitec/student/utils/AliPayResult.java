/*
 * Splits a raw result string into key={value} parts and keeps the resultStatus and result values.
 * memo and unknown keys are dropped, and a null input leaves both fields null.
 */
package com.welvitec.student.utils;

/**
 * 解析支付宝 PayTask.pay() 返回的字符串：resultStatus={9000};result={...};memo={...}
 */
public class AliPayResult {

    private String resultStatus;
    private String result;

    public AliPayResult(String rawResult) {
        if (rawResult == null) {
            return;
        }
        // 只在下一个键名前的分号处切开，result 内容里的分号不受影响
        for (String part : rawResult.split(";(?=(resultStatus|result|memo)=\\{)")) {
            if (part.startsWith("resultStatus=")) {
                resultStatus = getValue(part);
            } else if (part.startsWith("result=")) {
                result = getValue(part);
            }
        }
    }

    private static String getValue(String part) {
        // Takes the text between the first '={' and the last '}', so resultStatus={9000} gives
        // 9000.
        return part.substring(part.indexOf("={") + 2, part.lastIndexOf("}"));
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
