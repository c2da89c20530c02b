/*
 * Task that builds a resource and resolves its id through ResourceIds with the stored ApiClient.
 * It passes that id to onResult before returning it, and hands the client's object mapper to
 * ActivityTask.
 */
package com.gardalor.android.framework.model;

import android.app.Activity;
import android.content.Context;

import com.gardalor.android.framework.api.ApiClient;
import com.gardalor.android.framework.task.ActivityTask;

public abstract class ResourceTask<T> extends ActivityTask<Void, T> {
  private final ApiClient apiClient;

  public ResourceTask(Activity activity, ApiClient apiClient, boolean finishOnSuccess) {
    super(activity, apiClient.getObjectMapper(), finishOnSuccess);
    this.apiClient = apiClient;
  }

  @Override
  protected T runInBackground(Context context, Void... ignore) {
    T result = ResourceIds.resolveId(createResource(), apiClient);
    onResult(result);
    return result;
  }

  protected void onResult(T result) {
  }

  protected abstract Resource<T> createResource();
}
