// Stand-in for MVPArms (me.jessyan:arms) ActivityLifecycleable: an activity whose ActivityEvents
// BaseApplication's activity callbacks push into its subject.
package com.jess.arms.integration.lifecycle;

import com.trello.rxlifecycle2.android.ActivityEvent;

public interface ActivityLifecycleable extends Lifecycleable<ActivityEvent> {
}
