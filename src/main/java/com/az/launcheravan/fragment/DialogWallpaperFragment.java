package com.az.launcheravan.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.az.launcheravan.R;

import app.binding.TwoButtonBinding;
import app.util.DebouncedClickListener;

/**
 * DialogFragment для шпалер із двома кнопками,
 * кліки яких передаються зовнішньому слухачу.
 *
 * @see androidx.fragment.app.DialogFragment
 */
public class DialogWallpaperFragment extends DialogFragment {

    public TwoButtonBinding binding;  // Поле для зберігання прив'язки до макету фрагменту.

    // Інтерфейс для обробки дій кнопок.
    public interface WallpaperListener {
        void onPrimary();    // Обробка натискання на дію 1.

        void onSecondary();  // Обробка натискання на дію 2.
    }

    public WallpaperListener listener; // Змінна для зберігання слухача.

    /**
     * Налаштовує слухачів кліків для кнопок у діалозі.
     */
    public final void setupClickListeners() {
        if (binding == null) {
            return; // Вихід, якщо прив'язка не ініціалізована.
        }
        // The right button is the primary action and the left button the secondary.
        binding.rightButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                onPrimaryClick(); // Обробник для першої кнопки.
            }
        });
        binding.leftButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                onSecondaryClick(); // Обробник для другої кнопки.
            }
        });
    }

    public void onSecondaryClick() {
        if (this.getActivity() == null || this.getActivity().isFinishing()) {
            return; // Вихід, якщо активність недоступна або завершується.
        }
        // Without a listener the click still closes the dialog, just with no action.
        if (listener != null) {
            listener.onSecondary(); // Виклик методу для слухача, якщо він встановлений.
        }
        // Dismissing only while shown avoids dismissing a dialog that is already closing.
        if (this.getDialog() == null || !this.getDialog().isShowing()) {
            return; // Вихід, якщо діалог не відображається.
        }
        // Закриття діалогу після обробки кліка.
        this.dismiss();
    }

    public void onPrimaryClick() {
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
        binding = TwoButtonBinding.inflate(inflater, container, false); // Ініціалізація прив'язки.
        setupClickListeners(); // Налаштування слухачів кнопок.
        return binding.getRoot(); // Повернення кореневого виду макету.
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so a stale binding is never touched after the view is destroyed.
        binding = null; // Очищення посилання на прив'язку, щоб уникнути витоків пам'яті.
    }

    /**
     * Встановлює слухача для обробки подій від діалогу.
     *
     * @param listener Слухач, що реалізує інтерфейс {@link WallpaperListener}.
     */
    public void setListener(WallpaperListener listener) {
        this.listener = listener; // Призначення переданого слухача.
    }
}
