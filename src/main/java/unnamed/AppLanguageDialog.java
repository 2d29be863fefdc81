/*
 * Bottom sheet that offers three language radio options and a confirm button. onCreateView
 * inflates the layout and builds the binding, and fails if any required view is missing.
 * onViewCreated then reads the stored language from the application's entry point, checks the
 * matching option, and gives the same entry point to the confirm listener. The binding is valid
 * only between onCreateView and onDestroyView. The HomeViewModel is created lazily, on first
 * access.
 */
package unnamed;

import androidx.lifecycle.ViewModelLazy;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.fenlania.relax.R;

/**
 * AppLanguageDialog — Lets the user pick the UI language:
 *
 * - Follow System
 * - 中文 (zh)
 * - English (en)
 */
public final class AppLanguageDialog extends BottomSheetFragment {

    public AppLanguageDialogBinding binding;
    public final ViewModelLazy viewModel;

    public AppLanguageDialog() {
        super(null, 3);
        // The three producers share this fragment and differ only by mode; mode 2 is passed as the
        // factory producer and mode 1 as the extras producer.
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(HomeViewModel.class);
        ViewModelProducer storeProducer = new ViewModelProducer(this, 0);
        ViewModelProducer extrasProducer = new ViewModelProducer(this, 1);
        ViewModelProducer factoryProducer = new ViewModelProducer(this, 2);
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // getClass() works as a null check here: a null view throws NullPointerException.
        view.getClass();
        Context app = requireContext().getApplicationContext();

        // The settings come from the application object, so the application class must implement
        // ForegroundEntryPoint; otherwise the failure goes to ErrorThrower with a description of
        // the context.
        if (!(app instanceof ForegroundEntryPoint)) {
            ErrorThrower.throwIllegalState(
                    ErrorReporter.describe(app, "Application must implement ForegroundEntryPoint: "));
            return;
        }

        EntryPoint settings = ((ForegroundEntryPoint) app).getEntryPoint();
        int current =
                ((LanguageOption) settings.languageOption.invoke()).ordinal();

        // The mapping follows the declaration order of LanguageOption: ordinal 0 checks
        // follow-system, 1 English and 2 Chinese, and any other ordinal goes to throwDefault.
        // Reordering that enum changes which option appears checked.
        switch (current) {
            case 0:
                binding.optionFollowSystem.setChecked(true);
                break;
            case 1:
                binding.optionEnglish.setChecked(true);
                break;
            case 2:
                binding.optionChinese.setChecked(true);
                break;
            default:
                ErrorThrower.throwDefault();
                return;
        }

        binding.completeButton.setOnClickListener(
                new LanguageConfirmClickListener(this, 0, settings));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding stops the destroyed views from being held while the fragment lives
        // on; any later access to the binding fails.
        this.binding = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();

        // The layout is inflated without a parent, so the returned root has no parent layout
        // params.
        View root = inflater.inflate(
                R.layout.feature_main_fragment_settings_app_language_dialog_content,
                null,
                false);

        // id always holds the view being looked up, so the error below names the first missing
        // one; for example, optionEnglish if completeButton and optionChinese were found.
        int id = R.id.completeButton;

        Button close = (Button) WidgetUtils.findViewByIdInChildren(root, R.id.completeButton);
        if (close != null) {
            id = R.id.optionChinese;
            RadioButton zh = (RadioButton) WidgetUtils.findViewByIdInChildren(root, R.id.optionChinese);
            if (zh != null) {
                id = R.id.optionEnglish;
                RadioButton en = (RadioButton) WidgetUtils.findViewByIdInChildren(root, R.id.optionEnglish);
                if (en != null) {
                    id = R.id.optionFollowSystem;
                    RadioButton system = (RadioButton) WidgetUtils.findViewByIdInChildren(root, R.id.optionFollowSystem);
                    if (system != null) {
                        LinearLayout rootView = (LinearLayout) root;
                        this.binding = new AppLanguageDialogBinding(rootView, close, zh, en, system);
                        rootView.getClass();
                        return rootView;
                    }
                }
            }
        }

        ErrorHelper.throwNullPointer("Missing required view with ID: "
                + root.getResources().getResourceName(id));
        return null;
    }
}
