/*
 * Creates TaskViewModel objects from a TaskRepository and the shared-preference service. get reads
 * both providers on each call and builds a new view model through newInstance.
 */
package com.calnevel.caige.viewmodel;

import com.calnevel.caige.repository.TaskRepository;
import com.calnevel.caige.service.SharedPrefService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskViewModel_Factory implements Factory<TaskViewModel> {
  private final Provider<TaskRepository> taskRepositoryProvider;

  private final Provider<SharedPrefService> spProvider;

  public TaskViewModel_Factory(Provider<TaskRepository> taskRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    this.taskRepositoryProvider = taskRepositoryProvider;
    this.spProvider = spProvider;
  }

  @Override
  public TaskViewModel get() {
    // The repository is resolved first and sp second, every time.
    return newInstance(taskRepositoryProvider.get(), spProvider.get());
  }

  public static TaskViewModel_Factory create(Provider<TaskRepository> taskRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    return new TaskViewModel_Factory(taskRepositoryProvider, spProvider);
  }

  /**
   * Callable directly when both dependencies are already resolved.
   */
  public static TaskViewModel newInstance(TaskRepository taskRepository, SharedPrefService sp) {
    return new TaskViewModel(taskRepository, sp);
  }
}
