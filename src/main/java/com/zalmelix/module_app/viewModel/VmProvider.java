/*
 * Keeps a weak reference to one activity and resolves ViewModels scoped to it, so callers asking
 * for the same class share one instance while that activity lives.
 */
package com.zalmelix.module_app.viewModel;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zalmelix.module_app.navigator.NavigatorController;

import java.lang.ref.WeakReference;

public class VmProvider {
    private static WeakReference<AppCompatActivity> _context;
    private static VmProvider _instance;

    /**
     * Returns null before init, or once the activity is collected or destroyed, so callers must
     * handle null.
     */
    public static <T extends ViewModel> T get(Class<T> vm) {
        if (_context == null) return null;
        AppCompatActivity context = _context.get();
        if (context == null || context.isDestroyed()) return null;
        return new ViewModelProvider(context).get(vm);
    }

    private VmProvider(AppCompatActivity context) {
        _context = new WeakReference<>(context);
    }

    /**
     * Later calls replace the activity only when the stored one is gone or destroyed; a live
     * earlier activity is kept.
     */
    public static VmProvider init(AppCompatActivity context) {
        if (_instance == null) {
            synchronized (NavigatorController.class) {
                if (_instance == null) {
                    _instance = new VmProvider(context);
                }
            }
        } else if (_context.get() == null || _context.get().isDestroyed()) {
            _context = new WeakReference<>(context);
        }
        return _instance;
    }

    public static VmProvider getInstance() {
        return _instance;
    }
}
