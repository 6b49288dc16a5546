/*
 * Keeps one controller per process that switches the activity's fragments by route. Each
 * ViewConstants target is resolved once through ARouter into a Fragment, cached by its view id and
 * reused. A switch hides the fragment that was showing, then adds the target to its container the
 * first time or shows it after that. Navigate tracks _currentView and treats LOGIN_VIEW and
 * BUSINESS_VIEW so that the page left for login comes back afterwards; NavigateInner tracks
 * _innerCurrentView on its own. init must run before getInstance returns anything but null.
 */
package com.zalmelix.module_app.navigator;

import android.util.ArrayMap;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalmelix.module_app.enums.ViewConstants;
import com.zalmelix.module_app.viewModel.VmProvider;
import com.zalmelix.module_app.viewModel.main.MainViewModel;

import java.lang.ref.WeakReference;
import java.util.Map;

public class NavigatorController {

    private static NavigatorController _instance;
    /**
     * Held weakly so the singleton does not keep a finished activity alive; init replaces it once
     * it is cleared or destroyed.
     */
    private static WeakReference<AppCompatActivity> _context;

    ViewConstants _currentView = ViewConstants.NONE;
    /**
     * Set only when login replaces a view other than NONE; it is restored as current on return to
     * BUSINESS_VIEW.
     */
    ViewConstants _lastView = ViewConstants.NONE;
    ViewConstants _innerCurrentView = ViewConstants.NONE;
    FragmentManager _fragmentManager = null;
    /**
     * Fragments keyed by view id and shared by both navigation tracks; entries are kept for the
     * controller's lifetime.
     */
    Map<Integer, Fragment> _cacheMap = new ArrayMap<>();

    private NavigatorController(AppCompatActivity context){
        _context = new WeakReference<>(context);
    }

    /**
     * Only the first call creates the instance, using double-checked locking. Later calls keep it
     * and rebind the activity only when the one held is cleared or destroyed.
     */
    public static NavigatorController init(AppCompatActivity context) {
        if (_instance == null) {
            //初始化当前类，防止多线程数据错乱
            synchronized (NavigatorController.class) {
                if (_instance == null) {
                    _instance = new NavigatorController(context);
                }
            }
        }
        else {
            AppCompatActivity current = _context.get();
            if (current == null || current.isDestroyed()) {
                _context = new WeakReference<>(context);
            }
        }
        return _instance;
    }

    public static NavigatorController getInstance(){
        return _instance;
    }

    /**
     * Asking for the view that is already current does nothing. Otherwise the target fragment is
     * found or created, and switchFragment moves from _currentView to it.
     */
    public void Navigate(ViewConstants constants){
        if (_currentView == constants){
            return;
        }

        Fragment f;
        if (_cacheMap.containsKey(constants.getViewId())) {
            f = _cacheMap.get(constants.getViewId());
        } else {
            // ARouter builds the route from the view's url, and navigation() returns the fragment
            // instance.
            f = (Fragment) ARouter.getInstance().build(constants.getUrl()).navigation();
            _cacheMap.put(constants.getViewId(), f);
        }
        if (f != null) {
            switchFragment(_currentView,constants);
        }
    }

    /**
     * There is no same-view check here; switchInnerFragment returns when the target already is
     * _innerCurrentView.
     */
    public void NavigateInner(ViewConstants constants){
        Fragment f;
        if (_cacheMap.containsKey(constants.getViewId())) {
            f = _cacheMap.get(constants.getViewId());
        } else {
            f = (Fragment) ARouter.getInstance().build(constants.getUrl()).navigation();
            _cacheMap.put(constants.getViewId(), f);
        }
        if (f != null) {
            switchInnerFragment(_innerCurrentView, constants);
        }
    }

    /**
     * Handles three cases: entering login, going from login back to business, and switching
     * between other views. Any other pair, such as leaving login for a view other than
     * BUSINESS_VIEW, matches none of them, so nothing is committed and _currentView stays as it
     * was.
     */
    private void switchFragment(ViewConstants fal, ViewConstants tal){
        AppCompatActivity activity = _context.get();
        if (activity == null)
            return;

        FragmentTransaction beginTransaction;
        // The manager is fetched from the live activity on every switch, since init may have
        // replaced that activity.
        _fragmentManager = activity.getSupportFragmentManager();
        beginTransaction = _fragmentManager.beginTransaction();
        if (tal == ViewConstants.LOGIN_VIEW){
            // On the first screen nothing is showing yet, so login is simply added and no previous
            // view is recorded.
            if (fal == ViewConstants.NONE){
                Fragment to = _cacheMap.get(tal.getViewId());
                beginTransaction.add(tal.getId(), to).commit();
                _currentView = tal;
                return;
            }else {
                // Login over the app: the business fragment, which must already be cached, is
                // hidden and the view being left is kept in _lastView.
                Fragment business = _cacheMap.get(ViewConstants.BUSINESS_VIEW.getViewId());
                Fragment login = _cacheMap.get(ViewConstants.LOGIN_VIEW.getViewId());
                beginTransaction.hide(business);
                if (!login.isAdded()) {
                    beginTransaction.add(ViewConstants.LOGIN_VIEW.getId(), login);
                } else {
                    beginTransaction.show(login);
                }
                beginTransaction.commit();
                _lastView = fal;
                _currentView = tal;
                return;
            }
        }else if(fal == ViewConstants.LOGIN_VIEW && tal == ViewConstants.BUSINESS_VIEW){
            Fragment login = _cacheMap.get(ViewConstants.LOGIN_VIEW.getViewId());
            Fragment business = _cacheMap.get(ViewConstants.BUSINESS_VIEW.getViewId());
            beginTransaction.hide(login);
            if (!business.isAdded()){
                beginTransaction.add(ViewConstants.BUSINESS_VIEW.getId(), business);
            }
            else {
                beginTransaction.show(business);
            }
            beginTransaction.commit();
            // Coming back from login makes the remembered page current instead of BUSINESS_VIEW;
            // for example, a view A left for login becomes current again.
            if (_lastView != ViewConstants.NONE) {
                _currentView = _lastView;
            } else {
                _currentView = tal;
            }
            return;
        }
        else if (fal != ViewConstants.LOGIN_VIEW && tal != ViewConstants.LOGIN_VIEW) {
            // While at BUSINESS_VIEW with a remembered page, that page is the fragment that gets
            // hidden.
            if (fal == ViewConstants.BUSINESS_VIEW && _lastView != ViewConstants.NONE){
                fal = _lastView;
            }
            Fragment from = _cacheMap.get(fal.getViewId());
            Fragment to = _cacheMap.get(tal.getViewId());
            // The business fragment is never hidden here, only the page being left.
            if (fal != ViewConstants.BUSINESS_VIEW) {
                beginTransaction.hide(from);
            }
            if (!to.isAdded()) {
                beginTransaction.add(tal.getId(), to);
            } else {
                beginTransaction.show(to);
            }
            beginTransaction.commit();
            // A BUSINESS_HOME_VIEW target clears the back-home flag and any other target sets it;
            // the new view id is also published to MainViewModel.
            if (tal != ViewConstants.BUSINESS_HOME_VIEW){
                VmProvider.get(MainViewModel.class).setCanBackHome(true);
            }
            else {
                VmProvider.get(MainViewModel.class).setCanBackHome(false);
            }
            VmProvider.get(MainViewModel.class).setViewId(tal.getViewId());
            _currentView = tal;
        }
    }

    private void switchInnerFragment(ViewConstants fal, ViewConstants tal){

        // A NONE target is ignored before the activity or a transaction is touched.
        if (tal.equals(ViewConstants.NONE)) {
            return;
        }

        AppCompatActivity activity = _context.get();
        if (activity == null)
            return;

        FragmentTransaction beginTransaction;
        _fragmentManager = activity.getSupportFragmentManager();
        beginTransaction = _fragmentManager.beginTransaction();
        // For the same target the begun transaction is dropped without a commit.
        if (fal == tal) {
            return;
        }
        else if (fal == ViewConstants.NONE){
            Fragment to = _cacheMap.get(tal.getViewId());
            if (!to.isAdded()) {
                beginTransaction.add(tal.getId(), to).commit();
            } else {
                beginTransaction.show(to);
            }

            _innerCurrentView = tal;
            return;
        }
        else{
            // Hides the current inner fragment, then adds or shows the target.
            Fragment from = _cacheMap.get(fal.getViewId());
            Fragment to = _cacheMap.get(tal.getViewId());
            beginTransaction.hide(from);
            if (!to.isAdded()) {
                beginTransaction.add(tal.getId(), to);
            } else {
                beginTransaction.show(to);
            }
            beginTransaction.commit();
            _innerCurrentView = tal;
        }
    }

    public ViewConstants getCurrentView(){
        return _currentView;
    }

    public ViewConstants getCurrentInnerView(){
        return _innerCurrentView;
    }
}
