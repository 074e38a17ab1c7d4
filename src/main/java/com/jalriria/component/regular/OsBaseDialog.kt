/*
 * Builds a full-screen dialog frame, either blurred or plain, and inserts the subclass's layout
 * from getLayoutId into it during construction. The setter helpers then look up views inside that
 * layout and swallow lookup or cast failures. show() applies the touch-outside and cancel flags,
 * sizes the window and starts the blur, and dismiss() pauses the blur. When the bean has
 * isSetting, the dialog listens for the app returning to the foreground. At that point it checks
 * either overlay permission or the bean's permission list, reports the result to mDialogListener
 * and dismisses itself once the check passes.
 */
package com.jalriria.component.regular

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.Html
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.obnolor.shida.R
import com.jalriria.component.regular.bean.OsDialogBean
import com.jalriria.component.regular.blurkit.OsBlurLayout
import com.jalriria.component.regular.lifecyler.RLifecycleHelper
import com.jalriria.component.regular.lifecyler.RLifecycleListener
import com.jalriria.component.regular.listener.OsDialogListener
import com.jalriria.component.regular.utils.OsSuspendedWindowUtils
import com.jalriria.component.regular.utils.OsTextClickUtils

open class OsBaseDialog : Dialog {

    /**
     * This is kept so that init can reach the Activity window, setTextColor can resolve colors and
     * onActivityDestroyed can compare by identity.
     */
    private var mContext: Context? = null

    private var mDialogView: View? = null
    /**
     * This holds the subclass layout, and every view setter searches only inside it. It stays null
     * when getLayoutId returns 0 or less.
     */
    private var mLayoutContainer: View? = null
    private var mBlurLayout: OsBlurLayout? = null
    private var rootView: FrameLayout? = null

    var mDialogBean: OsDialogBean? = null
    var mIsBlur = true

    /**
     * These flags are read only in show(), so changing them after show() has no effect until the
     * next show().
     */
    private var touchOutside = true
    private var isCancel = true

    var mDialogListener: OsDialogListener? = null

    companion object {
        /**
         * Adapts the dialog's own nullable OnClickListener to View.OnClickListener. A null
         * listener leaves the view clickable but doing nothing.
         */
        private class OnClickForwarder(private val listener: OnClickListener?) : View.OnClickListener {
            override fun onClick(v: View?) {
                listener?.onClick(v)
            }
        }

        private class TouchBlockListener : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                // Returning true consumes every touch on the content, so taps there never reach
                // the dismiss click handler that show() sets on the blur layout or root view.
                return true
            }

            companion object {
                val instance = TouchBlockListener()
            }
        }
    }

    interface OnClickListener {
        fun onClick(v: View?)
    }

    constructor(context: Context) : super(context, R.style.regular_dialog_theme) {
        mContext = context
        init()
    }

    constructor(context: Context, dialogBean: OsDialogBean) : super(context, R.style.regular_dialog_theme) {
        mContext = context
        mDialogBean = dialogBean
        // This must be assigned before init(), which picks the blurred or plain frame from it.
        mIsBlur = dialogBean.isBlur
        init()
        // Dialogs with isSetting register in onStart() and follow app foreground changes until
        // dismiss() unregisters them.
    }

    override fun onStart() {
        super.onStart()
        if (mDialogBean != null && mDialogBean!!.isSetting) {
            register()
        }
    }

    /**
     * Runs from the constructors, so a subclass's getLayoutId override runs before that subclass's
     * own properties are initialized. The override should therefore return a value that does not
     * depend on them.
     */
    private fun init() {
        var container: FrameLayout? = null
        if (mIsBlur) {
            mDialogView = LayoutInflater.from(context).inflate(R.layout.os_regular_dialog_base_full, null)
            mBlurLayout = mDialogView?.findViewById(R.id.regular_blurlayout)
            container = mDialogView?.findViewById(R.id.regular_flyt)
        } else {
            mDialogView = LayoutInflater.from(context).inflate(R.layout.os_regular_dialog_base, null)
            mBlurLayout = null
            container = mDialogView?.findViewById(R.id.regular_rootview)
        }

        // A layout id of 0 or less means the frame is shown with no content, and every setter then
        // returns at once.
        if (container != null && getLayoutId() > 0) {
            mLayoutContainer = LayoutInflater.from(context).inflate(getLayoutId(), null)
            // 设置当触摸到对话框内容区域时，事件不会传递到下层
            mLayoutContainer?.setOnTouchListener(TouchBlockListener.instance)
            container.addView(mLayoutContainer)
        }

        setContentView(mDialogView)

        // The blur layout gets a window only when the context is an Activity. Any other context
        // leaves it without one.
        if (mContext is Activity) {
            val window = (mContext as Activity).window
            if (mBlurLayout != null) {
                mBlurLayout!!.setWindow(window)
            }
        }
    }

    open fun getLayoutId(): Int {
        return 0
    }

    override fun dismiss() {
        // Pausing the blur and unregistering happen after the window is removed. Unregistering
        // runs only for isSetting dialogs, which are the only ones registered in onStart.
        super.dismiss()
        if (mBlurLayout != null) {
            mBlurLayout!!.pauseBlur()
        }

        if (mDialogBean != null && mDialogBean!!.isSetting) {
            unRegister()
        }
    }

    fun getView(id: Int): View? {
        return if (mLayoutContainer == null) {
            null
        } else {
            mLayoutContainer?.findViewById(id)
        }
    }

    fun setText(id: Int, text: String?) {
        if (mLayoutContainer == null) return
        try {
            // If the id is missing, the null view throws on assignment, and the catch below turns
            // that into a printed stack trace.
            val view = mLayoutContainer!!.findViewById<TextView>(id)
            view.text = text
        } catch (e: Exception) {
            // 捕获任何可能的崩溃，防止应用闪退
            e.printStackTrace()
        }
    }

    fun setHtmlText(id: Int, text: String?) {
        if (mLayoutContainer == null) return
        try {
            val view = mLayoutContainer!!.findViewById<TextView>(id)
            view.text = Html.fromHtml(text)
        } catch (e: Exception) {
            // 捕获任何可能的崩溃，防止应用闪退
            e.printStackTrace()
        }
    }

    fun setTextColor(id: Int, color: Int) {
        if (mLayoutContainer == null) return
        try {
            val view = mLayoutContainer!!.findViewById<TextView>(id)
            // color is a color resource id resolved through ContextCompat, not a packed ARGB
            // value.
            view.setTextColor(ContextCompat.getColor(mContext!!, color))
        } catch (e: Exception) {
            // 捕获任何可能的崩溃，防止应用闪退
            e.printStackTrace()
        }
    }

    fun setHighLight(id: Int, vararg highlight: String) {
        if (mLayoutContainer == null) return
        try {
            val view = mLayoutContainer!!.findViewById<TextView>(id)
            OsTextClickUtils.addTextColor((view as TextView), *highlight)
        } catch (e: Exception) {
            // 捕获任何可能的崩溃，防止应用闪退
            e.printStackTrace()
        }
    }

    fun setHighLight(id: Int, highColor: Int, vararg highlight: String) {
        if (mLayoutContainer == null) return
        try {
            val view = mLayoutContainer!!.findViewById<TextView>(id)
            // Passes 0 in the content-color slot, while setHighLightForContent passes 0 in the
            // highlight-color slot.
            OsTextClickUtils.addTextColor((view as TextView), highColor, 0, *highlight)
        } catch (e: Exception) {
            // 捕获任何可能的崩溃，防止应用闪退
            e.printStackTrace()
        }
    }

    fun setHighLightForContent(id: Int, contentColor: Int, vararg highlight: String) {
        if (mLayoutContainer == null) return
        try {
            val view = mLayoutContainer!!.findViewById<TextView>(id)
            OsTextClickUtils.addTextColor((view as TextView), 0, contentColor, *highlight)
        } catch (e: Exception) {
            // 捕获任何可能的崩溃，防止应用闪退
            e.printStackTrace()
        }
    }

    fun setImageResource(id: Int, resId: Int) {
        if (mLayoutContainer == null) return
        try {
            val view = mLayoutContainer!!.findViewById<ImageView>(id)
            // Unlike the other setters, a failure here is swallowed without printing anything.
            view.setImageResource(resId)
        } catch (e: Exception) {
            // 捕获任何可能的崩溃，防止应用闪退
        }
    }

    fun setBackground(id: Int, resId: Int) {
        if (mLayoutContainer == null) return
        try {
            val view = mLayoutContainer!!.findViewById<View>(id)
            view.setBackgroundResource(resId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setClickListener(id: Int, listener: OnClickListener?) {
        if (mLayoutContainer == null) return
        try {
            val view = mLayoutContainer!!.findViewById<View>(id)
            view.setOnClickListener(OnClickForwarder(listener))
        } catch (e: Exception) {
            // 捕获任何可能的崩溃，防止应用闪退
            e.printStackTrace()
        }
    }

    /**
     * Returns this so it can be chained before show(). setTouchOutside_2 sets the same flag
     * without returning anything.
     */
    fun setTouchOutside(touchOutside: Boolean): OsBaseDialog {
        this.touchOutside = touchOutside
        return this
    }

    fun setTouchOutside_2(touchOutside: Boolean) {
        this.touchOutside = touchOutside
    }

    fun getTouchOutside(): Boolean {
        return touchOutside
    }

    open fun isOpenSuspend(): Boolean {
        return false
    }

    /**
     * Returns this so it can be chained, and only show() applies the value through setCancelable.
     */
    fun setCancel(cancel: Boolean): OsBaseDialog {
        isCancel = cancel
        return this
    }

    fun setCancel_2(isCancel: Boolean) {
        this.isCancel = isCancel
    }

    fun isCancel(): Boolean {
        return isCancel
    }

    fun setDialogListener(listener: OsDialogListener?) {
        mDialogListener = listener
    }

    fun register() {
        val application = OsRegularConfig.instance.getApplication()
        // With no application configured, nothing is registered and the dialog never reacts to
        // foreground changes.
        if (application != null) {
            RLifecycleHelper.registerActivityLifecycle(application, mRLifecycleListener)
        }
    }

    fun unRegister() {
        RLifecycleHelper.unregisterActivityLifecycle(mRLifecycleListener)
    }

    private val mRLifecycleListener: RLifecycleListener = object : RLifecycleListener{
        override fun onActivityCreated(activity: Activity?) {
        }

        override fun onActivityStarted(activity: Activity?) {
        }

        override fun onActivityStopped(activity: Activity?) {
        }

        override fun onActivitySaveInstanceState(activity: Activity?) {
        }

        override fun onActivityDestroyed(activity: Activity?) {
            // Unregisters only when the destroyed activity is the very instance this dialog was
            // created with.
            if (activity != null && activity === mContext) {
                unRegister()
            }
        }

        override fun onBecameForeground(activity: Activity?) {
            //当APP进入前台
            Log.d("dkk", "对话框前台")
            val dialogBean = mDialogBean ?: return
            // In overlay mode, the listener is told the current overlay-permission state, and the
            // dialog closes once it is granted.
            if (dialogBean.isOpenSuspend) {
                val isOpenSuspendedWindow = OsSuspendedWindowUtils.isOpenSuspendedWindowPermission(activity)
                if (mDialogListener != null) {
                    mDialogListener!!.onSuspendWindowStatus(isOpenSuspendedWindow)
                }

                if (isOpenSuspendedWindow) {
                    // dismiss() also unregisters this listener, so later foreground events are
                    // ignored.
                    dismiss()
                }

                Log.d("dkk", "是否打开悬浮窗 = $isOpenSuspendedWindow")
            } else {
                val permissions = dialogBean.permissions ?: return
                // OsPermissionHelper.isGranted takes a FragmentActivity, so any other activity
                // skips the check entirely.
                if (activity !is FragmentActivity) {
                    return
                }
                val length = permissions.size
                val lastPermissions = ArrayList<String>()
                for (i in 0 until length) {
                    val permissionHelper = OsPermissionHelper.instance
                    // For example, with permissions [A, B] and only A granted, lastPermissions is
                    // [A]. Its size 1 is not 2, so the dialog stays open and the listener receives
                    // [A].
                    val isGranted = permissionHelper.isGranted(activity, permissions[i])
                    if (isGranted) {
                        lastPermissions.add(permissions[i])
                        // The dialog closes only once every permission is granted. The listener
                        // receives only the granted subset, which can be empty.
                    }
                    Log.d("dkk", "是否打开权限 = $isGranted ${permissions[i]}")
                }
                // An empty permissions array gives a length of 0, which equals the empty result's
                // size, so the dialog dismisses on the first foreground event.
                if (lastPermissions.size == length) {
                    dismiss()
                }

                if (mDialogListener != null) {
                    mDialogListener!!.onPermissionStatus(lastPermissions)
                }
            }
        }

        override fun onBecameBackground(activity: Activity?) {
            //当APP进入后台
            Log.d("dkk", "对话框后台")
        }
    }

    override fun show() {
        val window = getWindow()

        window?.setGravity(Gravity.CENTER)

        val lp = window.attributes

        // The window fills the screen in both directions, so taps outside the content land on the
        // frame's click listener set below.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT

        if (touchOutside) {
            if (mIsBlur) {
                // Only the blur layout or the plain root view dismisses on tap. Content taps are
                // consumed by TouchBlockListener.
                mBlurLayout?.setOnClickListener{
                    dismiss()
                }
            } else {
                mDialogView!!.findViewById<View>(R.id.regular_rootview)
                    .setOnClickListener{
                        dismiss()
                    }
            }
        }
        lp.height = WindowManager.LayoutParams.MATCH_PARENT

        window!!.setAttributes(lp)

        setCanceledOnTouchOutside(touchOutside)

        setCancelable(isCancel)
        // Window attributes and flags are set before super.show() so that they apply when the
        // window first appears.
        super.show()

        if (mBlurLayout != null) {
            // The blur starts only after the dialog is shown, and dismiss() pauses it again.
            mBlurLayout!!.lockView()
            mBlurLayout!!.startBlur()
        }

    }
}
