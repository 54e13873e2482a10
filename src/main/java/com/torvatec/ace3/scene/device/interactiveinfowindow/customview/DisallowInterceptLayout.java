/*
 * A FrameLayout that, while its flag is set, asks its ancestors not to intercept touch events, so
 * a gesture that starts inside it keeps reaching its children instead of being taken over by an
 * enclosing ViewGroup. The flag starts false and is changed only through the setter.
 * dispatchTouchEvent checks it on every incoming event, makes the request, and then hands the
 * event to the normal FrameLayout dispatch.
 */
package com.torvatec.ace3.scene.device.interactiveinfowindow.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.FrameLayout;

public class DisallowInterceptLayout extends FrameLayout {

    private boolean disallowParentIntercept = false;

    public DisallowInterceptLayout(Context context) {
        super(context);
    }

    public DisallowInterceptLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DisallowInterceptLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DisallowInterceptLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if(disallowParentIntercept) {
            ViewParent parent = getParent();
            if(parent != null) {
              // The request is renewed on every event, not once, because a parent ViewGroup clears
              // it when a new gesture begins. It is made before super dispatch so it is already in
              // place while the children handle the event. Only true is ever passed here, since
              // the branch runs only when the flag is set.
              parent.requestDisallowInterceptTouchEvent(disallowParentIntercept);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setDisallowParentIntercept(boolean disallowParentIntercept) {
        // Takes effect from the next dispatched event. Setting false stops further requests but
        // does not itself withdraw one already sent to the parent.
        this.disallowParentIntercept = disallowParentIntercept;
    }

    public boolean willDisallowParentIntercept() {
        return this.disallowParentIntercept;
    }
}
