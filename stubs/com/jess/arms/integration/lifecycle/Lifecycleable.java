// Stand-in for MVPArms (me.jessyan:arms) Lifecycleable: a view that gives its lifecycle events as a
// Subject, for RxLifecycleUtils.
package com.jess.arms.integration.lifecycle;

import io.reactivex.subjects.Subject;

public interface Lifecycleable<E> {
    Subject<E> provideLifecycleSubject();
}
