// Stand-in for MVVMHabit's BaseResponse (me.goldze.mvvmhabit.http), written from this app's callers: the
// server's envelope {"code", "message", "result"} (as in netbean/UpdateResponse); no caller reads the message.
package me.goldze.mvvmhabit.http;

public class BaseResponse<T> {
    /** The code the server sends for a request it carried out. */
    public static final int CODE_OK = 200;

    private int code;
    private T result;

    public boolean isOk() {
        return code == CODE_OK;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
