/*
 * Runnable whose kind, fixed by the constructor, picks one of four actions: sharing a view as an
 * image through the author quotes activity or the more quotes activity, finishing a scheduled job,
 * or adding a provider to a lazily resolved set. Target and argument are both stored as Object and
 * cast in run, so each constructor pairs them with the matching kind.
 */
package app.quotes;

import android.app.job.JobParameters;
import android.view.View;

import com.nordenix.deeplovefeeling.activity.MoreQuotesShowActivity;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.components.LazySet;
import com.google.firebase.inject.Provider;

import java.util.Set;

public final class MixedActionTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // The share listener is used only to reach the activity it holds.
                AuthorQuotesShareListener shareListener = (AuthorQuotesShareListener) this.target;
                View quoteView = (View) this.argument;
                shareListener.activity.shareImage(quoteView);
                break;
            }
            case 1: {
                MoreQuotesShowActivity activity = (MoreQuotesShowActivity) this.target;
                View quoteView = (View) this.argument;
                activity.shareImage(quoteView);
                break;
            }
            case 2: {
                JobInfoSchedulerService service = (JobInfoSchedulerService) this.target;
                JobParameters params = (JobParameters) this.argument;
                // Passing false tells the job scheduler not to reschedule this job.
                service.jobFinished(params, false);
                break;
            }
            default: {
                LazySet pending = (LazySet) this.target;
                Provider provider = (Provider) this.argument;
                // value starts as the provider itself and is replaced by the provider's result
                // only once actualSet exists.
                Object value = provider;
                // Keeps the provider itself until the resolved set exists, then adds its value
                synchronized (pending) {
                    Set set;
                    if (pending.actualSet == null) {
                        set = pending.providers;
                    } else {
                        set = pending.actualSet;
                        value = provider.get();
                    }
                    set.add(value);
                }
                break;
            }
        }
    }

    public MixedActionTask(AuthorQuotesShareListener shareListener, View quoteView) {
        this.kind = 0;
        this.target = shareListener;
        this.argument = quoteView;
    }

    public MixedActionTask(MoreQuotesShowActivity activity, View quoteView) {
        this.kind = 1;
        this.target = activity;
        this.argument = quoteView;
    }

    public MixedActionTask(JobInfoSchedulerService service, JobParameters params) {
        this.kind = 2;
        this.target = service;
        this.argument = params;
    }

    public MixedActionTask(LazySet pending, Provider provider) {
        this.kind = 3;
        this.target = pending;
        this.argument = provider;
    }
}
