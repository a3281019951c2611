package com.az.launcheravan.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.az.launcheravan.R;

import app.binding.ButtonPanelBinding;
import app.util.DebouncedClickListener;

/**
 * Dialog with three buttons whose clicks are forwarded to an AboutListener and then close the
 * dialog if it is still shown.
 */
public class DialogAboutFragment extends DialogFragment {

    public ButtonPanelBinding binding; // Поле для зберігання прив'язки до макету фрагменту.

    // Інтерфейс для обробки дій кнопок.
    public interface AboutListener {
        void onPrimary();    // Обробка натискання на дію 1.

        void onSecondary();  // Обробка натискання на дію 2.

        void onTertiary();  // Обробка натискання на дію 3.
    }

    public AboutListener listener; // Змінна для зберігання слухача.

    /**
     * Налаштовує слухачів кліків для кнопок у діалозі.
     */
    public final void setupClickListeners() {
        if (binding == null) {
            return; // Вихід, якщо прив'язка не ініціалізована.
        }
        // The second button routes to onPrimaryClick and the first to onTertiaryClick, so layout
        // order and handler names do not match.
        binding.secondButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                onPrimaryClick(); // Обробник для першої кнопки.
            }
        });
        binding.firstButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                onTertiaryClick(); // Обробник для другої кнопки.
            }
        });
        binding.thirdButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                onSecondaryClick(); // Обробник для третьої кнопки.
            }
        });
    }

    public void onTertiaryClick(){
        if (this.getActivity() == null || this.getActivity().isFinishing()) {
            return; // Вихід, якщо активність недоступна або завершується.
        }
        // The listener runs before the dismiss check, so it is notified even when the dialog is no
        // longer showing.
        if (listener != null) {
            listener.onTertiary(); // Виклик методу для слухача, якщо він встановлений.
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Встановлення стилю фрагменту діалогу.
        setStyle(STYLE_NO_TITLE, R.style.FullscreenDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ButtonPanelBinding.inflate(inflater, container, false); // Ініціалізація прив'язки.
        // Must run after inflate, since setupClickListeners returns early while binding is null.
        setupClickListeners(); // Налаштування слухачів кнопок.
        return binding.getRoot(); // Повернення кореневого виду макету.
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are gone after onDestroyView; clearing here makes later setupClickListeners calls
        // no-ops.
        binding = null; // Очищення посилання на прив'язку, щоб уникнути витоків пам'яті.
    }

    /**
     * Встановлює слухача для обробки подій від діалогу.
     *
     * @param listener Слухач, що реалізує інтерфейс {@link AboutListener}.
     */
    public void setListener(AboutListener listener) {
        this.listener = listener; // Призначення переданого слухача.
    }
}
