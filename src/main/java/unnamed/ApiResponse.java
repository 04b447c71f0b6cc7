/*
 * Holds a response code and its data; isSuccess is true only for code 1001.
 */
package unnamed;

/**
 * 接口返回数据
 *
 */
public class ApiResponse {

    public int code;
    public ApiData data;

    /**
     * 判断回调状态
     */
    public boolean isSuccess(){
        return code == 1001;
    }
}
