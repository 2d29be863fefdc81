/*
 * Creates view models by reflection, passing an Application to classes assignable to
 * BaseTaskViewModel and handing every other class to the base factory. The Application comes from
 * the constructor or, when that is null, from the creation extras under ScheduleSupport.THIRTEEN.
 * The single-argument create needs the constructor value, while the overload with extras accepts
 * either source.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import android.app.Application;

import java.lang.reflect.InvocationTargetException;

public final class AppViewModelFactory extends BaseViewModelFactory {

   public static AppViewModelFactory instance;

   /**
    * May be null; when it is, only the create overload with extras can obtain an Application.
    */
   public final Application application;


   public AppViewModelFactory(Application application) {
      super(2);
      this.application = application;
   }

   @Override
   public final ViewModel create(Class modelClass) {
      Application application = this.application;
      if (application != null) {
         return createWithApplication(modelClass, application);
      } else {
         ErrorHelper.throwUnsupported(
            "AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras)."
         );
         return null;
      }
   }

   @Override
   public final ViewModel create(Class modelClass, ViewModelFactory2 extras) {
      // An Application given at construction takes precedence over any Application in the extras.
      if (this.application != null) {
         return create(modelClass);
      } else {
         // Without an Application in the extras, a class that needs none still goes to the base
         // factory, and only BaseTaskViewModel subclasses are rejected.
         ScheduleSupport applicationKey = ScheduleSupport.THIRTEEN;
         Application application = (Application)extras.map.get(applicationKey);
         if (application != null) {
            return createWithApplication(modelClass, application);
         } else if (!BaseTaskViewModel.class.isAssignableFrom(modelClass)) {
            return super.create(modelClass);
         } else {
            CoroutineErrors.throwIllegalState("CreationExtras must have an application by `APPLICATION_KEY`");
            return null;
         }
      }
   }

   public final ViewModel createWithApplication(Class modelClass, Application application) {
      // BaseTaskViewModel subclasses must declare a public constructor taking exactly one
      // Application, since getConstructor finds only public ones. Each reflection failure is
      // reported together with the model class.
      if (BaseTaskViewModel.class.isAssignableFrom(modelClass)) {
         try {
            ViewModel viewModel = (ViewModel)modelClass.getConstructor(Application.class).newInstance(application);
            viewModel.getClass();
            return viewModel;
         } catch (NoSuchMethodException e) {
            ErrorHelper.throwRuntimeWithCause("Cannot create an instance of ", modelClass, e);
            return null;
         } catch (IllegalAccessException e) {
            ErrorHelper.throwRuntimeWithCause("Cannot create an instance of ", modelClass, e);
            return null;
         } catch (InstantiationException e) {
            ErrorHelper.throwRuntimeWithCause("Cannot create an instance of ", modelClass, e);
            return null;
         } catch (InvocationTargetException e) {
            ErrorHelper.throwRuntimeWithCause("Cannot create an instance of ", modelClass, e);
            return null;
         }
      } else {
         return super.create(modelClass);
      }
   }
}
