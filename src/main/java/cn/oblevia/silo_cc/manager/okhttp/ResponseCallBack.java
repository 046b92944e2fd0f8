package cn.oblevia.silo_cc.manager.okhttp;

/**
 * Result of an OkhttpUtils.post, delivered on the main thread.
 */
public interface ResponseCallBack {

    /**
     * The reply's code was Constant.RESULT_OK; data is its raw "data" value and may be null.
     */
    void onSuccess(Object data);

    /**
     * Any other code (its msg), or no readable reply.
     */
    void onFailure(String msg);
}
