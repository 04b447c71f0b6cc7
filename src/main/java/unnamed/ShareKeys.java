/*
 * Nests a preferences file-name constant inside an inner interface.
 */
package unnamed;

public interface ShareKeys {

    //存放sp的本地文件的key
    interface ShareData {
        String SHARE_DATA_NAME = "share_data";
    }
}
