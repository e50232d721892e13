/*
 * Binds MyFragment's profile header, five order-status rows with their count labels, the menu rows
 * and an order entry to the fragment. bind resolves each id in source with findRequiredView, casts
 * the view and stores it in the matching field. For every clickable id it also attaches a
 * DebouncingOnClickListener whose doClick calls target.onViewClicked, so a single switch in the
 * fragment handles all taps. unbind clears the stored fields but leaves the listeners on the
 * views.
 */
package com.lc.esteel.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lc.esteel.R;

public class MyFragment$$ViewBinder<T extends MyFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Ids that serve as both field and click target reuse one view: it is stored in the field
    // first, then given its listener.
    view = finder.findRequiredView(source, R.id.user_avatar, "field 'userAvatar' and method 'onViewClicked'");
    target.userAvatar = finder.castView(view, R.id.user_avatar, "field 'userAvatar'");
    // DebouncingOnClickListener ignores further debounced taps until the current one has been
    // dispatched and the main thread has moved on. This keeps a quick double tap from opening a
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The name label and the gb label are display-only, so they get no listener.
    view = finder.findRequiredView(source, R.id.user_name, "field 'userName'");
    target.userName = finder.castView(view, R.id.user_name, "field 'userName'");
    view = finder.findRequiredView(source, R.id.gb, "field 'gb'");
    target.gb = finder.castView(view, R.id.gb, "field 'gb'");
    view = finder.findRequiredView(source, R.id.stay_pay, "field 'stayPay' and method 'onViewClicked'");
    target.stayPay = finder.castView(view, R.id.stay_pay, "field 'stayPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stay_send, "field 'staySend' and method 'onViewClicked'");
    target.staySend = finder.castView(view, R.id.stay_send, "field 'staySend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stay_get, "field 'stayGet' and method 'onViewClicked'");
    target.stayGet = finder.castView(view, R.id.stay_get, "field 'stayGet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stay_comment, "field 'stayComment' and method 'onViewClicked'");
    target.stayComment = finder.castView(view, R.id.stay_comment, "field 'stayComment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.quit, "field 'quit' and method 'onViewClicked'");
    target.quit = finder.castView(view, R.id.quit, "field 'quit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five count labels get no listeners; only the status rows bound above take clicks. The
    // fragment fills these labels from the user request.
    view = finder.findRequiredView(source, R.id.stay_pay_num, "field 'stayPayNum'");
    target.stayPayNum = finder.castView(view, R.id.stay_pay_num, "field 'stayPayNum'");
    view = finder.findRequiredView(source, R.id.stay_send_num, "field 'staySendNum'");
    target.staySendNum = finder.castView(view, R.id.stay_send_num, "field 'staySendNum'");
    view = finder.findRequiredView(source, R.id.stay_get_num, "field 'stayGetNum'");
    target.stayGetNum = finder.castView(view, R.id.stay_get_num, "field 'stayGetNum'");
    view = finder.findRequiredView(source, R.id.stay_comment_num, "field 'stayCommentNum'");
    target.stayCommentNum = finder.castView(view, R.id.stay_comment_num, "field 'stayCommentNum'");
    view = finder.findRequiredView(source, R.id.quit_num, "field 'quitNum'");
    target.quitNum = finder.castView(view, R.id.quit_num, "field 'quitNum'");
    // The menu rows follow the same pattern as the status rows: the view is stored in its field,
    // then its clicks are routed to onViewClicked.
    view = finder.findRequiredView(source, R.id.my_data, "field 'myData' and method 'onViewClicked'");
    target.myData = finder.castView(view, R.id.my_data, "field 'myData'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.address, "field 'address' and method 'onViewClicked'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.contact, "field 'contact' and method 'onViewClicked'");
    target.contact = finder.castView(view, R.id.contact, "field 'contact'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.settings, "field 'settings' and method 'onViewClicked'");
    target.settings = finder.castView(view, R.id.settings, "field 'settings'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_comment, "field 'myComment' and method 'onViewClicked'");
    target.myComment = finder.castView(view, R.id.my_comment, "field 'myComment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_coin, "field 'myCoin' and method 'onViewClicked'");
    target.myCoin = finder.castView(view, R.id.my_coin, "field 'myCoin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // order is a click target only. It has no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.order, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears each field assigned in bind, in the same order, so the fragment no longer holds these
    // views. The views themselves keep their click listeners.
    target.userAvatar = null;
    target.userName = null;
    target.gb = null;
    target.stayPay = null;
    target.staySend = null;
    target.stayGet = null;
    target.stayComment = null;
    target.quit = null;
    target.stayPayNum = null;
    target.staySendNum = null;
    target.stayGetNum = null;
    target.stayCommentNum = null;
    target.quitNum = null;
    target.myData = null;
    target.address = null;
    target.contact = null;
    target.settings = null;
    target.myComment = null;
    target.myCoin = null;
  }
}
