package com.gardalor.android.framework.model;

import android.app.Activity;
import android.content.Context;

import com.gardalor.android.framework.session.Session;
import com.gardalor.android.framework.task.ActivityTask;

public abstract class ResourceTask<T> extends ActivityTask<Void, T> {
  private final Session session;

  public ResourceTask(Activity activity, Session session, boolean cancelable) {
    super(activity, session.getProgressTitleRes(), cancelable);
    this.session = session;
  }

  @Override
  protected T runInBackground(Context context, Void... ignore) {
    T result = ResourceIds.resolveId(createResource(), session);
    onResult(result);
    return result;
  }

  protected void onResult(T result) {
  }

  protected abstract Resource<T> createResource();
}
