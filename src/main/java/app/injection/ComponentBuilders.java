/*
 * Each builder keeps only the parent component given to its constructor and ignores every setter's
 * argument, so build() depends on that parent alone and returns a new component on each call. The
 * setters still return this, so Hilt can chain them before build(). The activity and view-model
 * builders take the app component from the retained component's appComponent field, which keeps
 * the whole tree on one AppComponentImpl.
 */
package app.injection;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * The builders the Hilt runtime asks the components for: application → activity-retained
 * (ActivityRetainedComponentImpl) → activity (ActivityComponentImpl) → fragment (ViewComponent),
 * and the view-model component (ViewModelComponentImpl). Nothing is injected into the instances
 * they are given.
 */
final class ComponentBuilders {
    private ComponentBuilders() {}

    static final class Retained implements ActivityRetainedComponentBuilder {
        /**
         * The app component that every retained component built here is attached to.
         */
        private final AppComponentImpl app;

        Retained(AppComponentImpl app) {
            this.app = app;
        }

        @Override
        public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
            return this;
        }

        @Override
        public ActivityRetainedComponent build() {
            return new ActivityRetainedComponentImpl(app);
        }
    }

    static final class ForActivity implements ActivityComponentBuilder {
        /**
         * Parent of every activity component this builder makes.
         */
        private final ActivityRetainedComponentImpl retained;

        ForActivity(ActivityRetainedComponentImpl retained) {
            this.retained = retained;
        }

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            return this;
        }

        @Override
        public ActivityComponent build() {
            // Both arguments come from one retained component, so the activity component and its
            // parent always point to the same app component.
            return new ActivityComponentImpl(retained.appComponent, retained);
        }
    }

    static final class ForFragment implements FragmentComponentBuilder {
        private final ActivityComponentImpl activityComponent;

        ForFragment(ActivityComponentImpl activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            return this;
        }

        @Override
        public FragmentComponent build() {
            return new ViewComponent(activityComponent);
        }
    }

    static final class ForViewModel implements ViewModelComponentBuilder {
        private final ActivityRetainedComponentImpl retained;

        ForViewModel(ActivityRetainedComponentImpl retained) {
            this.retained = retained;
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            return this;
        }

        @Override
        public ViewModelComponent build() {
            return new ViewModelComponentImpl(retained.appComponent, retained);
        }
    }
}
