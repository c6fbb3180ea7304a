/*
 * Holds the numeric status code and optional request that each session response shares.
 */
package app.session.result;

public abstract class ResponseBase {
    public final Integer code;
    public final Request baseRequest;

    public ResponseBase(Integer num, Request request) {
        this.code = num;
        this.baseRequest = request;
    }
}
