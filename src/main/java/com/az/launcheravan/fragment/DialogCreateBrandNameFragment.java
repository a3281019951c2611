package com.az.launcheravan.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.az.launcheravan.R;

import app.binding.EditDialogBinding;
import prefs.LauncherPreferences;
import app.util.DebouncedClickListener;

/**
 * Dialog with an input prefilled with the stored brand name and two buttons; nothing is saved from
 * this dialog.
 */
public class DialogCreateBrandNameFragment extends DialogFragment {

    public EditDialogBinding binding; // Поле для зберігання прив'язки до макету фрагменту.

    /**
     * Налаштовує слухачів кліків для кнопок у діалозі.
     */
    public final void setupClickListeners() {
        if (binding == null) {
            return; // Вихід, якщо прив'язка не ініціалізована.
        }
        binding.confirmButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // The confirm button only closes the dialog; the typed text is not read or stored.
                onConfirmClick(); // Обробник для першої кнопки.
            }
        });
        binding.cancelButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // The cancel button leads to onCancelClick, which only checks the activity and does
                // not close the dialog.
                onCancelClick(); // Обробник для другої кнопки.
            }
        });
    }

    public void onConfirmClick(){
        if (this.getActivity() == null || this.getActivity().isFinishing()) {
            return; // Вихід, якщо активність недоступна або завершується.
        }
        if (this.getDialog() == null || !this.getDialog().isShowing()) {
            return; // Вихід, якщо діалог не відображається.
        }
        // Закриття діалогу після обробки кліка.
        this.dismiss();
    }

    public void onCancelClick(){
        if (this.getActivity() == null || this.getActivity().isFinishing()) {
            return; // Вихід, якщо активність недоступна або завершується.
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Встановлення стилю фрагменту діалогу.
        setStyle(STYLE_NO_TITLE, R.style.FullscreenDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = EditDialogBinding.inflate(inflater, container, false); // Ініціалізація прив'язки.

        // Without a context the preferences cannot be read and the field keeps its layout default.
        if(this.getContext() != null) {
            String displayText = LauncherPreferences.getInstance(this.getContext()).getBrandName();
            // A null or empty stored name falls back to the app title string, so the field never
            // starts blank.
            if(displayText == null || displayText.isEmpty()){
                displayText = getString(R.string.title_app_name);
            }
            binding.inputField.setText(displayText);
        }

        setupClickListeners(); // Налаштування слухачів кнопок.
        return binding.getRoot(); // Повернення кореневого виду макету.
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null; // Очищення посилання на прив'язку, щоб уникнути витоків пам'яті.
    }
}
