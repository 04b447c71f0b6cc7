/*
 * Builds the right data binding object for an inflated view of one of this module's data-bound
 * layouts, and answers the reverse and helper lookups the data binding runtime asks of a mapper. A
 * static SparseIntArray turns each layout resource id into a local id from 1 to 27. getDataBinder
 * switches on that local id, checks the root view's tag against the one string that layout must
 * carry, and constructs the matching binding class. getLayoutId goes the other way, from a tag
 * string back to a resource id through InnerLayoutIdLookup, and convertBrIdToString reads
 * InnerBrLookup. All tables are filled in static initializers and only read afterwards.
 */
package com.module.core.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.core.user.databinding.RyActivity29PayFailBindingImpl;
import com.module.core.user.databinding.RyActivity29PaySuccessBindingImpl;
import com.module.core.user.databinding.RyActivityAccountLayoutBindingImpl;
import com.module.core.user.databinding.RyActivityBindWechatBindingImpl;
import com.module.core.user.databinding.RyActivityComplainLayoutBindingImpl;
import com.module.core.user.databinding.RyActivityCouponBindingImpl;
import com.module.core.user.databinding.RyActivityFeedbackLayoutBindingImpl;
import com.module.core.user.databinding.RyActivityLoginLayoutBindingImpl;
import com.module.core.user.databinding.RyActivityOrderBindingImpl;
import com.module.core.user.databinding.RyActivityPaidCardPayFailBindingImpl;
import com.module.core.user.databinding.RyActivityPayCenterLayoutBindingImpl;
import com.module.core.user.databinding.RyActivityPayLayoutBindingImpl;
import com.module.core.user.databinding.RyActivityPayNineteenLayoutBindingImpl;
import com.module.core.user.databinding.RyActivityPayNineteenLayoutOldBindingImpl;
import com.module.core.user.databinding.RyActivityPayPaidCardBindingImpl;
import com.module.core.user.databinding.RyActivityTestLayoutBindingImpl;
import com.module.core.user.databinding.RyItemPayCouponNoadLayoutBindingImpl;
import com.module.core.user.databinding.RyItemPayCouponNoadLayoutOldBindingImpl;
import com.module.core.user.databinding.RyItemPayCouponRightsLayoutBindingImpl;
import com.module.core.user.databinding.RyItemPayCouponRightsLayoutOldBindingImpl;
import com.module.core.user.databinding.RyItemPayCouponTopLayoutBindingImpl;
import com.module.core.user.databinding.RyItemPayCouponTopLayoutOldBindingImpl;
import com.module.core.user.databinding.RyLayoutPayViewBindingImpl;
import com.module.core.user.databinding.RyLayoutPhonePayPayBindingImpl;
import com.module.core.user.databinding.RyLayoutPhonePayTicketPay2BindingImpl;
import com.module.core.user.databinding.RyLayoutPhonePayTicketPayBindingImpl;
import com.module.core.user.databinding.RyLayoutSafetyVerificationFirstBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for the layouts listed in the imports. Each layout appears in four places that must
 * agree: a LAYOUT_ constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a case in the single-view
 * getDataBinder, and an InnerLayoutIdLookup entry. Adding or renaming a layout means touching all
 * four, or lookups for it will fail or throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run densely from 1 to 27 and none is 0, because SparseIntArray.get returns 0 for a
   * missing key and getDataBinder treats 0 as "not one of this module's layouts".
   */
  private static final int LAYOUT_RYACTIVITY29PAYFAIL = 1;

  private static final int LAYOUT_RYACTIVITY29PAYSUCCESS = 2;

  private static final int LAYOUT_RYACTIVITYACCOUNTLAYOUT = 3;

  private static final int LAYOUT_RYACTIVITYBINDWECHAT = 4;

  private static final int LAYOUT_RYACTIVITYCOMPLAINLAYOUT = 5;

  private static final int LAYOUT_RYACTIVITYCOUPON = 6;

  private static final int LAYOUT_RYACTIVITYFEEDBACKLAYOUT = 7;

  private static final int LAYOUT_RYACTIVITYLOGINLAYOUT = 8;

  private static final int LAYOUT_RYACTIVITYORDER = 9;

  private static final int LAYOUT_RYACTIVITYPAIDCARDPAYFAIL = 10;

  private static final int LAYOUT_RYACTIVITYPAYCENTERLAYOUT = 11;

  private static final int LAYOUT_RYACTIVITYPAYLAYOUT = 12;

  private static final int LAYOUT_RYACTIVITYPAYNINETEENLAYOUT = 13;

  private static final int LAYOUT_RYACTIVITYPAYNINETEENLAYOUTOLD = 14;

  private static final int LAYOUT_RYACTIVITYPAYPAIDCARD = 15;

  private static final int LAYOUT_RYACTIVITYTESTLAYOUT = 16;

  private static final int LAYOUT_RYITEMPAYCOUPONNOADLAYOUT = 17;

  private static final int LAYOUT_RYITEMPAYCOUPONNOADLAYOUTOLD = 18;

  private static final int LAYOUT_RYITEMPAYCOUPONRIGHTSLAYOUT = 19;

  private static final int LAYOUT_RYITEMPAYCOUPONRIGHTSLAYOUTOLD = 20;

  private static final int LAYOUT_RYITEMPAYCOUPONTOPLAYOUT = 21;

  private static final int LAYOUT_RYITEMPAYCOUPONTOPLAYOUTOLD = 22;

  private static final int LAYOUT_RYLAYOUTPAYVIEW = 23;

  private static final int LAYOUT_RYLAYOUTPHONEPAYPAY = 24;

  private static final int LAYOUT_RYLAYOUTPHONEPAYTICKETPAY = 25;

  private static final int LAYOUT_RYLAYOUTPHONEPAYTICKETPAY2 = 26;

  /**
   * The highest local id, 27, equals the number of layouts and the initial capacity given to both
   * lookup tables below.
   */
  private static final int LAYOUT_RYLAYOUTSAFETYVERIFICATIONFIRST = 27;

  /**
   * Maps an Android layout resource id to its local id above, so the switch in getDataBinder can
   * use small compile-time constants instead of resource ids. Resource ids are not compile-time
   * constants here, so they can't be case labels.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Each put pairs one resource id with one local id. If two resource ids were ever equal, the
    // later put would silently overwrite the earlier one and the first layout would resolve to the
    // wrong binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sun.moon.weather.R.layout.ry_activity_29_pay_fail, LAYOUT_RYACTIVITY29PAYFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sun.moon.weather.R.layout.ry_activity_29_pay_success, LAYOUT_RYACTIVITY29PAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sun.moon.weather.R.layout.ry_activity_account_layout, LAYOUT_RYACTIVITYACCOUNTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sun.moon.weather.R.layout.ry_activity_bind_wechat, LAYOUT_RYACTIVITYBINDWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sun.moon.weather.R.layout.ry_activity_complain_layout, LAYOUT_RYACTIVITYCOMPLAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sun.moon.weather.R.layout.ry_activity_coupon, LAYOUT_RYACTIVITYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sun.moon.weather.R.layout.ry_activity_feedback_layout, LAYOUT_RYACTIVITYFEEDBACKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sun.moon.weather.R.layout.ry_activity_login_layout, LAYOUT_RYACTIVITYLOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sun.moon.weather.R.layout.ry_activity_order, LAYOUT_RYACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sun.moon.weather.R.layout.ry_activity_paid_card_pay_fail, LAYOUT_RYACTIVITYPAIDCARDPAYFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sun.moon.weather.R.layout.ry_activity_pay_center_layout, LAYOUT_RYACTIVITYPAYCENTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sun.moon.weather.R.layout.ry_activity_pay_layout, LAYOUT_RYACTIVITYPAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sun.moon.weather.R.layout.ry_activity_pay_nineteen_layout, LAYOUT_RYACTIVITYPAYNINETEENLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sun.moon.weather.R.layout.ry_activity_pay_nineteen_layout_old, LAYOUT_RYACTIVITYPAYNINETEENLAYOUTOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sun.moon.weather.R.layout.ry_activity_pay_paid_card, LAYOUT_RYACTIVITYPAYPAIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sun.moon.weather.R.layout.ry_activity_test_layout, LAYOUT_RYACTIVITYTESTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sun.moon.weather.R.layout.ry_item_pay_coupon_noad_layout, LAYOUT_RYITEMPAYCOUPONNOADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sun.moon.weather.R.layout.ry_item_pay_coupon_noad_layout_old, LAYOUT_RYITEMPAYCOUPONNOADLAYOUTOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sun.moon.weather.R.layout.ry_item_pay_coupon_rights_layout, LAYOUT_RYITEMPAYCOUPONRIGHTSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sun.moon.weather.R.layout.ry_item_pay_coupon_rights_layout_old, LAYOUT_RYITEMPAYCOUPONRIGHTSLAYOUTOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sun.moon.weather.R.layout.ry_item_pay_coupon_top_layout, LAYOUT_RYITEMPAYCOUPONTOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sun.moon.weather.R.layout.ry_item_pay_coupon_top_layout_old, LAYOUT_RYITEMPAYCOUPONTOPLAYOUTOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sun.moon.weather.R.layout.ry_layout_pay_view, LAYOUT_RYLAYOUTPAYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sun.moon.weather.R.layout.ry_layout_phone_pay_pay, LAYOUT_RYLAYOUTPHONEPAYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sun.moon.weather.R.layout.ry_layout_phone_pay_ticket_pay, LAYOUT_RYLAYOUTPHONEPAYTICKETPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sun.moon.weather.R.layout.ry_layout_phone_pay_ticket_pay2, LAYOUT_RYLAYOUTPHONEPAYTICKETPAY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sun.moon.weather.R.layout.ry_layout_safety_verification_first, LAYOUT_RYLAYOUTSAFETYVERIFICATIONFIRST);
  }

  /**
   * Lists further mappers for the runtime to consult as well as this one. A layout this mapper
   * doesn't know makes getDataBinder return null, which leaves the lookup to one of these mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added just below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.comm.common_sdk.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the id up in InnerBrLookup, which holds only id 0 mapped to "_all". Any other id gives
   * null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Creates the binding for a single root view. The result depends on both layoutId and the view's
   * tag. An unknown layoutId yields null. A known layoutId with a missing or mismatched tag throws
   * rather than returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that isn't in the table comes back as 0, skips the whole block, and reaches
    // the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of other modules'
      // layouts are never inspected.
      final Object tag = view.getTag();
      // A known layout whose root has no tag is an error for every layout here, so this check runs
      // once before the switch instead of in each case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 27 local ids has exactly one case, and each case accepts exactly one tag
      // string, "layout/" + layout name + "_0". For example, the resource id of ry_activity_coupon
      // maps to local id 6, so the view's tag must equal "layout/ry_activity_coupon_0". Any other
      // tag throws an IllegalArgumentException that includes the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_RYACTIVITY29PAYFAIL: {
          // The constant is the receiver of equals, so a tag of any type is compared without a
          // cast. A non-String tag is simply unequal and leads to the throw below.
          if ("layout/ry_activity_29_pay_fail_0".equals(tag)) {
            return new RyActivity29PayFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ry_activity_29_pay_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_RYACTIVITY29PAYSUCCESS: {
          if ("layout/ry_activity_29_pay_success_0".equals(tag)) {
            return new RyActivity29PaySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ry_activity_29_pay_success is invalid. Received: " + tag);
        }
        case  LAYOUT_RYACTIVITYACCOUNTLAYOUT: {
          if ("layout/ry_activity_account_layout_0".equals(tag)) {
            return new RyActivityAccountLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ry_activity_account_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RYACTIVITYBINDWECHAT: {
          if ("layout/ry_activity_bind_wechat_0".equals(tag)) {
            return new RyActivityBindWechatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ry_activity_bind_wechat is invalid. Received: " + tag);
        }
        case  LAYOUT_RYACTIVITYCOMPLAINLAYOUT: {
          if ("layout/ry_activity_complain_layout_0".equals(tag)) {
            return new RyActivityComplainLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ry_activity_complain_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RYACTIVITYCOUPON: {
          if ("layout/ry_activity_coupon_0".equals(tag)) {
            return new RyActivityCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ry_activity_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_RYACTIVITYFEEDBACKLAYOUT: {
          if ("layout/ry_activity_feedback_layout_0".equals(tag)) {
            return new RyActivityFeedbackLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ry_activity_feedback_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RYACTIVITYLOGINLAYOUT: {
          if ("layout/ry_activity_login_layout_0".equals(tag)) {
            return new RyActivityLoginLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ry_activity_login_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RYACTIVITYORDER: {
          if ("layout/ry_activity_order_0".equals(tag)) {
            return new RyActivityOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ry_activity_order is invalid. Received: " + tag);
        }
        case  LAYOUT_RYACTIVITYPAIDCARDPAYFAIL: {
          if ("layout/ry_activity_paid_card_pay_fail_0".equals(tag)) {
            return new RyActivityPaidCardPayFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ry_activity_paid_card_pay_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_RYACTIVITYPAYCENTERLAYOUT: {
          if ("layout/ry_activity_pay_center_layout_0".equals(tag)) {
            return new RyActivityPayCenterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ry_activity_pay_center_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RYACTIVITYPAYLAYOUT: {
          if ("layout/ry_activity_pay_layout_0".equals(tag)) {
            return new RyActivityPayLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ry_activity_pay_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RYACTIVITYPAYNINETEENLAYOUT: {
          if ("layout/ry_activity_pay_nineteen_layout_0".equals(tag)) {
            return new RyActivityPayNineteenLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ry_activity_pay_nineteen_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RYACTIVITYPAYNINETEENLAYOUTOLD: {
          if ("layout/ry_activity_pay_nineteen_layout_old_0".equals(tag)) {
            return new RyActivityPayNineteenLayoutOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ry_activity_pay_nineteen_layout_old is invalid. Received: " + tag);
        }
        case  LAYOUT_RYACTIVITYPAYPAIDCARD: {
          if ("layout/ry_activity_pay_paid_card_0".equals(tag)) {
            return new RyActivityPayPaidCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ry_activity_pay_paid_card is invalid. Received: " + tag);
        }
        case  LAYOUT_RYACTIVITYTESTLAYOUT: {
          if ("layout/ry_activity_test_layout_0".equals(tag)) {
            return new RyActivityTestLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ry_activity_test_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RYITEMPAYCOUPONNOADLAYOUT: {
          if ("layout/ry_item_pay_coupon_noad_layout_0".equals(tag)) {
            return new RyItemPayCouponNoadLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ry_item_pay_coupon_noad_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RYITEMPAYCOUPONNOADLAYOUTOLD: {
          if ("layout/ry_item_pay_coupon_noad_layout_old_0".equals(tag)) {
            return new RyItemPayCouponNoadLayoutOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ry_item_pay_coupon_noad_layout_old is invalid. Received: " + tag);
        }
        case  LAYOUT_RYITEMPAYCOUPONRIGHTSLAYOUT: {
          if ("layout/ry_item_pay_coupon_rights_layout_0".equals(tag)) {
            return new RyItemPayCouponRightsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ry_item_pay_coupon_rights_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RYITEMPAYCOUPONRIGHTSLAYOUTOLD: {
          if ("layout/ry_item_pay_coupon_rights_layout_old_0".equals(tag)) {
            return new RyItemPayCouponRightsLayoutOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ry_item_pay_coupon_rights_layout_old is invalid. Received: " + tag);
        }
        case  LAYOUT_RYITEMPAYCOUPONTOPLAYOUT: {
          if ("layout/ry_item_pay_coupon_top_layout_0".equals(tag)) {
            return new RyItemPayCouponTopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ry_item_pay_coupon_top_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RYITEMPAYCOUPONTOPLAYOUTOLD: {
          if ("layout/ry_item_pay_coupon_top_layout_old_0".equals(tag)) {
            return new RyItemPayCouponTopLayoutOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ry_item_pay_coupon_top_layout_old is invalid. Received: " + tag);
        }
        case  LAYOUT_RYLAYOUTPAYVIEW: {
          if ("layout/ry_layout_pay_view_0".equals(tag)) {
            return new RyLayoutPayViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ry_layout_pay_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RYLAYOUTPHONEPAYPAY: {
          if ("layout/ry_layout_phone_pay_pay_0".equals(tag)) {
            return new RyLayoutPhonePayPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ry_layout_phone_pay_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_RYLAYOUTPHONEPAYTICKETPAY: {
          if ("layout/ry_layout_phone_pay_ticket_pay_0".equals(tag)) {
            return new RyLayoutPhonePayTicketPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ry_layout_phone_pay_ticket_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_RYLAYOUTPHONEPAYTICKETPAY2: {
          if ("layout/ry_layout_phone_pay_ticket_pay2_0".equals(tag)) {
            return new RyLayoutPhonePayTicketPay2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ry_layout_phone_pay_ticket_pay2 is invalid. Received: " + tag);
        }
        case  LAYOUT_RYLAYOUTSAFETYVERIFICATIONFIRST: {
          if ("layout/ry_layout_safety_verification_first_0".equals(tag)) {
            return new RyLayoutSafetyVerificationFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ry_layout_safety_verification_first is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. Every local id from 1 to 27
    // has a case that either returns or throws.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout resource id. It returns 0 both for a null tag and
   * for a tag that isn't in InnerLayoutIdLookup. For example, "layout/ry_layout_pay_view_0"
   * returns the resource id of ry_layout_pay_view, while "layout/ry_layout_pay_view_1" returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns a boxed Integer or null. The null test on the next line prevents a
    // NullPointerException from auto-unboxing when the tag is unknown.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a layout whose binding spans several root views. A null or empty array returns
   * null. For a layout of this module, the first view must carry a tag or a RuntimeException is
   * thrown. Every path that doesn't throw returns null, because no case here builds a binding from
   * several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked. The tags of the remaining views are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps each tag string to its layout resource id for getLayoutId. Its keys must match the
   * strings compared in getDataBinder character for character. Otherwise a tag that getDataBinder
   * accepts would still give 0 here, or the other way round.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The map is written only in the static initializer, which the JVM runs once under
     * class-initialization locking, and is only read afterwards. The field is public and mutable,
     * though, so any code that writes to it would change what getLayoutId returns.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Keys follow the pattern "layout/" + resource name + "_0". For example,
      // ry_activity_29_pay_fail becomes "layout/ry_activity_29_pay_fail_0". Each value is the same
      // resource id that INTERNAL_LAYOUT_ID_LOOKUP uses as its key.
      sKeys.put("layout/ry_activity_29_pay_fail_0", com.sun.moon.weather.R.layout.ry_activity_29_pay_fail);
      sKeys.put("layout/ry_activity_29_pay_success_0", com.sun.moon.weather.R.layout.ry_activity_29_pay_success);
      sKeys.put("layout/ry_activity_account_layout_0", com.sun.moon.weather.R.layout.ry_activity_account_layout);
      sKeys.put("layout/ry_activity_bind_wechat_0", com.sun.moon.weather.R.layout.ry_activity_bind_wechat);
      sKeys.put("layout/ry_activity_complain_layout_0", com.sun.moon.weather.R.layout.ry_activity_complain_layout);
      sKeys.put("layout/ry_activity_coupon_0", com.sun.moon.weather.R.layout.ry_activity_coupon);
      sKeys.put("layout/ry_activity_feedback_layout_0", com.sun.moon.weather.R.layout.ry_activity_feedback_layout);
      sKeys.put("layout/ry_activity_login_layout_0", com.sun.moon.weather.R.layout.ry_activity_login_layout);
      sKeys.put("layout/ry_activity_order_0", com.sun.moon.weather.R.layout.ry_activity_order);
      sKeys.put("layout/ry_activity_paid_card_pay_fail_0", com.sun.moon.weather.R.layout.ry_activity_paid_card_pay_fail);
      sKeys.put("layout/ry_activity_pay_center_layout_0", com.sun.moon.weather.R.layout.ry_activity_pay_center_layout);
      sKeys.put("layout/ry_activity_pay_layout_0", com.sun.moon.weather.R.layout.ry_activity_pay_layout);
      sKeys.put("layout/ry_activity_pay_nineteen_layout_0", com.sun.moon.weather.R.layout.ry_activity_pay_nineteen_layout);
      sKeys.put("layout/ry_activity_pay_nineteen_layout_old_0", com.sun.moon.weather.R.layout.ry_activity_pay_nineteen_layout_old);
      sKeys.put("layout/ry_activity_pay_paid_card_0", com.sun.moon.weather.R.layout.ry_activity_pay_paid_card);
      sKeys.put("layout/ry_activity_test_layout_0", com.sun.moon.weather.R.layout.ry_activity_test_layout);
      sKeys.put("layout/ry_item_pay_coupon_noad_layout_0", com.sun.moon.weather.R.layout.ry_item_pay_coupon_noad_layout);
      sKeys.put("layout/ry_item_pay_coupon_noad_layout_old_0", com.sun.moon.weather.R.layout.ry_item_pay_coupon_noad_layout_old);
      sKeys.put("layout/ry_item_pay_coupon_rights_layout_0", com.sun.moon.weather.R.layout.ry_item_pay_coupon_rights_layout);
      sKeys.put("layout/ry_item_pay_coupon_rights_layout_old_0", com.sun.moon.weather.R.layout.ry_item_pay_coupon_rights_layout_old);
      sKeys.put("layout/ry_item_pay_coupon_top_layout_0", com.sun.moon.weather.R.layout.ry_item_pay_coupon_top_layout);
      sKeys.put("layout/ry_item_pay_coupon_top_layout_old_0", com.sun.moon.weather.R.layout.ry_item_pay_coupon_top_layout_old);
      sKeys.put("layout/ry_layout_pay_view_0", com.sun.moon.weather.R.layout.ry_layout_pay_view);
      sKeys.put("layout/ry_layout_phone_pay_pay_0", com.sun.moon.weather.R.layout.ry_layout_phone_pay_pay);
      sKeys.put("layout/ry_layout_phone_pay_ticket_pay_0", com.sun.moon.weather.R.layout.ry_layout_phone_pay_ticket_pay);
      sKeys.put("layout/ry_layout_phone_pay_ticket_pay2_0", com.sun.moon.weather.R.layout.ry_layout_phone_pay_ticket_pay2);
      sKeys.put("layout/ry_layout_safety_verification_first_0", com.sun.moon.weather.R.layout.ry_layout_safety_verification_first);
    }
  }

  /**
   * Backs convertBrIdToString by mapping binding-variable ids to their names.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry and is named "_all". Every other id is absent, so
      // convertBrIdToString returns null for it.
      sKeys.put(0, "_all");
    }
  }
}
