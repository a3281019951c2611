package com.az.launcheravan.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.az.launcheravan.R;

import app.binding.AlertButtonPanelBinding;
import app.util.DebouncedClickListener;

/**
 * Three-button dialog whose clicks go to a VideoTutorialListener, then close the dialog if it is
 * still showing.
 */
public class DialogVideoTutorialFragment extends DialogFragment {

    public AlertButtonPanelBinding binding;  // Поле для зберігання прив'язки до макету фрагменту.

    // Інтерфейс для обробки дій кнопок.
    public interface VideoTutorialListener {
        void onPrimary();    // Обробка натискання на дію 1.

        void onSecondary();  // Обробка натискання на дію 2.

        void onTertiary();  // Обробка натискання на дію 3.
    }

    public VideoTutorialListener listener; // Змінна для зберігання слухача.

    /**
     * Налаштовує слухачів кліків для кнопок у діалозі.
     */
    public final void setupClickListeners() {
        if (binding == null) {
            return; // Вихід, якщо прив'язка не ініціалізована.
        }
        // The negative button maps to onSecondaryClick and the positive to onTertiaryClick.
        binding.negativeButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                onSecondaryClick(); // Обробник для першої кнопки.
            }
        });
        binding.positiveButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                onTertiaryClick(); // Обробник для другої кнопки.
            }
        });
        binding.neutralButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                onPrimaryClick(); // Обробник для третьої кнопки.
            }
        });
    }

    public void onTertiaryClick(){
        if (this.getActivity() == null || this.getActivity().isFinishing()) {
            return; // Вихід, якщо активність недоступна або завершується.
        }
        // Listener is called even if the dialog is already hidden; only the dismissal depends on
        // it being shown.
        if (listener != null) {
            listener.onTertiary(); // Виклик методу для слухача, якщо він встановлений.
        }
        if (this.getDialog() == null || !this.getDialog().isShowing()) {
            return; // Вихід, якщо діалог не відображається.
        }
        // Закриття діалогу після обробки кліка.
        this.dismiss();
    }

    public void onSecondaryClick(){
        if (this.getActivity() == null || this.getActivity().isFinishing()) {
            return; // Вихід, якщо активність недоступна або завершується.
        }
        if (listener != null) {
            listener.onSecondary(); // Виклик методу для слухача, якщо він встановлений.
        }
        if (this.getDialog() == null || !this.getDialog().isShowing()) {
            return; // Вихід, якщо діалог не відображається.
        }
        // Закриття діалогу після обробки кліка.
        this.dismiss();
    }

    public void onPrimaryClick(){
        if (this.getActivity() == null || this.getActivity().isFinishing()) {
            return; // Вихід, якщо активність недоступна або завершується.
        }
        if (listener != null) {
            listener.onPrimary(); // Виклик методу для слухача, якщо він встановлений.
        }
        if (this.getDialog() == null || !this.getDialog().isShowing()) {
            return; // Вихід, якщо діалог не відображається.
        }
        // Закриття діалогу після обробки кліка.
        this.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Встановлення стилю фрагменту діалогу.
        setStyle(STYLE_NO_TITLE, R.style.FullscreenDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AlertButtonPanelBinding.inflate(inflater, container, false); // Ініціалізація прив'язки.
        setupClickListeners(); // Налаштування слухачів кнопок.
        return binding.getRoot(); // Повернення кореневого виду макету.
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Later setupClickListeners calls become no-ops once the binding is cleared.
        binding = null; // Очищення посилання на прив'язку, щоб уникнути витоків пам'яті.
    }

    /**
     * Встановлює слухача для обробки подій від діалогу.
     *
     * @param listener Слухач, що реалізує інтерфейс {@link VideoTutorialListener}.
     */
    public void setListener(VideoTutorialListener listener) {
        this.listener = listener; // Призначення переданого слухача.
    }
}
