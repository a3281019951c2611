package com.az.launcheravan.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.az.launcheravan.R;

import app.util.CrashReporter;
import app.util.StringUtils;

import com.google.android.gms.tasks.Task;

/**
 * Генеричний базовий Fragment для MVVM підходу в Android додатку.
 *
 * <p>Цей клас визначає спільні методи та функціональність для всіх Fragments
 * додатку; ViewModel отримується через ViewModelProvider активності.</p>
 *
 * @see androidx.fragment.app.Fragment
 */
public abstract class BaseFragment<M_VM extends ViewModel> extends Fragment {

    /**
     * Assigned in onViewCreated only when an activity is attached and getViewModelClass is
     * non-null; otherwise it stays null, so subclasses must null-check it before use.
     */
    public M_VM viewModel;

    /**
     * Метод життєвого циклу, викликаний, коли Fragment знищується.
     * Очищає всі ресурси.
     */
    @Override
    public void onDestroy() {
        CrashReporter.getInstance().logDebug("Destroy Fragment: " + this.getClass().getSimpleName());
        // Runs before super.onDestroy so subclasses can still reach the activity and context while
        // unregistering receivers.
        releaseResources();
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() != null) {
            if(this.getViewModelClass() != null){
                // Scoped to the activity, so every fragment of the same activity asking for this
                // class gets the same shared ViewModel instance.
                viewModel = (M_VM) new ViewModelProvider(getActivity()).get(this.getViewModelClass());
            }
            CrashReporter.getInstance().logDebug("Fragment Created: " + this.getClass().getSimpleName());
            // Логуємо відкриття для аналітики.
            StringUtils.getInstance().logContentView(getActivity(),
                    this.getClass().getSimpleName());
        }else{
            // Without an activity no ViewModel is fetched, but initViews and observeData below
            // still run, so they must cope with a null viewModel.
            CrashReporter.getInstance().logDebug("My ViewModel null!");
        }
        // Runs after the ViewModel lookup so observeData can subscribe to it; initViews runs first
        // so views exist before data arrives.
        initViews();
        observeData();
    }

    /**
     * Обробляє помилки Exception, відображаючи повідомлення користувачеві у разі,
     * якщо активність Fragment доступна.
     *
     * @param e Об'єкт Exception, що містить інформацію про помилку.
     */
    public void handleException(Exception e) {
        if (this.getActivity() == null) {
            return; // Вихід, якщо активність недоступна.
        }

        // Показ помилки, лише якщо вона має непорожнє повідомлення.
        if (e != null && StringUtils.getInstance().isNotEmpty(e.getMessage())) {
            StringUtils.getInstance().showFetchError(getActivity(), e);
        }
    }

    /**
     * Обробляє результати виконання завдання Task, повідомляючи користувача у разі,
     * якщо активність Fragment доступна.
     *
     * @param task Об'єкт Task, що представляє результати виконаного завдання.
     */
    public void handleTask(Task task) {
        // A task whose getException() is null is treated as having nothing to report and is ignored, as is a
        // null task.
        if (task == null || task.getException() == null) {
            // Вихід, якщо завдання недоступне або не є невдалим.
            return;
        }

        if (this.getActivity() == null) {
            return; // Вихід, якщо активність недоступна.
        }

        // Показ повідомлення про помилку завдання через утіліти рядків.
        StringUtils.getInstance().showTaskError(getActivity(), task);
    }

    /**
     * Відображає повідомлення message або, якщо воно порожнє, стандартне повідомлення про помилку;
     * активність Fragment повинна бути доступна.
     *
     * @param message Повідомлення, що буде показане.
     */
    public void showMessage(String message) {
        if (this.getActivity() == null) {
            return; // Вихід, якщо активність недоступна.
        }

        // Показ повідомлення за допомогою утіліти рядків, або значення за замовчуванням.
        StringUtils.getInstance().showToast(getActivity(),
                StringUtils.getInstance().isNotEmpty(message) ? message : getString(R.string.msg_error));
    }

    /**
     * Абстрактний метод для ініціалізації UI Fragment, викликається з onViewCreated.
     */
    public abstract void initViews();

    /**
     * Абстрактний метод, який потрібно переозначити для звільнення ресурсів.
     */
    public abstract void releaseResources();

    /**
     * May return null, in which case no ViewModel is requested at all.
     */
    public abstract Class getViewModelClass();

    /**
     * Абстрактний метод для налаштування спостерігачів ViewModel.
     */
    public abstract void observeData();
}
