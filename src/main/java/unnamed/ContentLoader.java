/*
 * Loading operations on top of BaseViewLoader. Most of them take a ContinuationHandle, one takes a
 * request object, and every one returns a plain Object result.
 */
package unnamed;

import android.view.View;

public interface ContentLoader extends BaseViewLoader {
    Object loadFirst(ContinuationHandle continuation);

    Object loadFromRequest(ads_mobile_sdk.fl3 request);

    Object loadSecond(ContinuationHandle continuation);

    Object loadView(View view, ads_mobile_sdk.wq0 context, String name, ContinuationHandle continuation);

    Object loadViewAsync(View view, ContinuationHandle continuation);
}
