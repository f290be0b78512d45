package unnamed;

/**
 * Answer to a config load: the loaded properties, or what was known when it failed.
 */
public interface LoadCallback {
    void onSuccess(Object adsProperties);

    /**
     * Gets the known properties too, so a caller can carry on.
     */
    void onFailure(Object adsProperties);
}
