package viewmodellazy;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

/**
 * Another of the recovered code's names for androidx.lifecycle.ViewModelLazy:
 * lifecycle.ViewModelDelegate, given the library's KClass that runtime.KClass holds.
 */
public final class ViewModelLazy<VM extends ViewModel> extends lifecycle.ViewModelDelegate<VM> {
    public ViewModelLazy(runtime.KClass<VM> viewModelClass, Function0<ViewModelStore> storeProducer,
            Function0<ViewModelProvider.Factory> factoryProducer, Function0<CreationExtras> extrasProducer) {
        super(viewModelClass.kClass, storeProducer, factoryProducer, extrasProducer);
    }
}
