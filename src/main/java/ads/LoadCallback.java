package ads;

/**
 * Two-way result of a load request.
 */
public interface LoadCallback {
    void onFailure();

    void onSuccess();
}
