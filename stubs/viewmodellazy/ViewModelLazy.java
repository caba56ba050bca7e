package viewmodellazy;

import androidx.lifecycle.ViewModel;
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
public final class ViewModelLazy<VM extends ViewModel> implements Lazy<VM> {
    public final androidx.lifecycle.ViewModelLazy<VM> lazy;

    public ViewModelLazy(runtime.KClass<VM> viewModelClass, Function0<ViewModelStore> storeProducer,
            Function0<ViewModelProvider.Factory> factoryProducer, Function0<CreationExtras> extrasProducer) {
        this.lazy = new androidx.lifecycle.ViewModelLazy<>(viewModelClass.kClass, storeProducer, factoryProducer, extrasProducer);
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
