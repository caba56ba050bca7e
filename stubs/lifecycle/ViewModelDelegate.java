package lifecycle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * The recovered code's name for androidx.lifecycle.ViewModelLazy (a final class, so held here):
 * the constructor takes (class, store, factory, extras) as ViewModelLazy's does and getValue()
 * hands on to it.
 */
public class ViewModelDelegate<VM extends ViewModel> implements Lazy<VM> {
    public final ViewModelLazy<VM> lazy;

    public ViewModelDelegate(kotlin.reflect.KClass<VM> viewModelClass, Function0<ViewModelStore> storeProducer,
            Function0<ViewModelProvider.Factory> factoryProducer, Function0<CreationExtras> extrasProducer) {
        this.lazy = new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public VM getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
