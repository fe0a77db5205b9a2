/*
 * Converts a cart JSON string into a UserCartWapper. parseCart deserializes the string into a
 * UserCartNew. It then copies into UserCart, CartPromotionActivity and Goods objects: the
 * top-level totals and coupon fields, the optional main promotion activity, and each grouped
 * activity with its cart items. The parsed cart is kept in the newCart field, and every private
 * builder reads it again through index-based getter chains, so they only work after parseCart has
 * set it. The grouped path also writes back into newCart: a group or an item's activity that
 * arrived without a result gets an all-zero one stored on it, so later steps that read the
 * result's reduce amount and addition items find one. Any exception during building is caught and
 * printed, and the wrapper is returned with whatever was set before the failure.
 */
package com.quarefen.tastyfood.util;

import com.quarefen.tastyfood.bean.ActivityResult;
import com.quarefen.tastyfood.bean.CartPromotionActivity;
import com.quarefen.tastyfood.bean.CartPromotionActivityNew;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.bean.GoodsPromotionType2;
import com.quarefen.tastyfood.bean.UserCart;
import com.quarefen.tastyfood.bean.UserCartNew;
import com.quarefen.tastyfood.bean.UserCartWapper;
import com.quarefen.tastyfood.bean.additionItems;
import com.quarefen.tastyfood.bean.base.cartItems;
import com.quarefen.tastyfood.bean.groupedActivitys;
import com.quarefen.tastyfood.bean.kotlin.AddOnProducts;
import com.quarefen.tastyfood.bean.kotlin.ProductInfo;
import com.quarefen.tastyfood.bean.kotlin.ShowProduct;
import com.quarefen.tastyfood.bean.kotlin.ShowProducts;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps per-call state in its two fields, and each parseCart call replaces both, so one instance
 * handles one parse at a time.
 */
public class CartMapper {
    /**
     * Deserialized cart from the latest parseCart call; the builders read it, and the grouped path
     * stores empty results into it.
     */
    UserCartNew newCart;
    /**
     * Wrapper built by the latest parseCart call; it is replaced at the start of each call and
     * also returned to the caller.
     */
    UserCartWapper cartWrapper;
    /**
     * Returns a new wrapper on each call. If GsonUtils2.fromJson throws, the exception leaves this
     * method, because that call sits outside the try block. If it returns null, getTip throws a
     * NullPointerException inside the try, which is caught, and the caller gets a wrapper with
     * neither tips nor cart set.
     */
    public UserCartWapper parseCart(String json){
          cartWrapper = new UserCartWapper();
          newCart = GsonUtils2.fromJson(UserCartNew.class, json);
          try {
              // Tips are set before the cart is built, so a failure anywhere in buildCart still
              // leaves the tips on the returned wrapper while the cart stays unset.
              cartWrapper.setTips(newCart.getTip());
              cartWrapper.setCart(buildCart());
          } catch (Exception e) {
              // The exception is printed and swallowed; the caller's only sign of failure is that
              // the cart, and possibly the tips, were never set on the wrapper.
              e.printStackTrace();
          }
          return cartWrapper;
    }
    /**
     * Copies the scalar totals, the free-shipping flag and the coupon fields unchanged, and passes
     * the two activity lists to their builders. Main activities are built before grouped ones.
     * Neither list uses the other's output, but both read newCart, and only the grouped path
     * writes into it.
     */
    private UserCart buildCart(){
        UserCart cart = new UserCart();
        cart.setTotalAmt(newCart.getTotalAmt());
        cart.setDiscountAmt(newCart.getDiscountAmt());
        cart.setFreeShipping(newCart.isFreeShipping());
        // Yields an empty list or a one-element list, depending on whether the cart has a main
        // activity.
        cart.setAllPromotionActivities(buildMainActivities());
        // As a side effect, this may store empty results on grouped activities and on their items'
        // activities inside newCart.
        cart.setGroupedActivities(buildGroupedActivities());
        cart.setCartMoney(newCart.getCartMoney());
        cart.setCouponAmount(newCart.getCouponAmount());
        cart.setReduceAndCoupon(newCart.getReduceAndCoupon());
        cart.setReduceAmt(newCart.getReduceAmt());
        cart.setCouponBottomTipShow(newCart.isCouponBottomTipShow());
        cart.setCouponBottomTip(newCart.getCouponBottomTip());
    cart.setTotalQuantity(newCart.getTotalQuantity());
    cart.setCouponButtonTitle(newCart.getCouponButtonTitle());
    cart.setShowCouponTitle(newCart.isShowCouponTitle());
    cart.setCouponId(newCart.getCouponId());
    cart.setCouponBatchId(newCart.getCouponBatchId());
    cart.setCouponCount(newCart.getCouponCount());
    cart.setCouponTopTitle(newCart.getCouponTopTitle());
    cart.setCouponRoute(newCart.getCouponRoute());
    cart.setCouponName(newCart.getCouponName());
        return cart;
    }

    /**
     * Produces one CartPromotionActivity per grouped activity, in the same order, so position i
     * here matches the index i passed to buildGroupResult and buildGroupItems. Fields taken from
     * the result fall back to zeros, false and a null tip when the group has no result. A null
     * grouped-activity list, or a null rules list on any group, throws and aborts the whole cart
     * build.
     */
    private List<CartPromotionActivity> buildGroupedActivities() {
        List<CartPromotionActivity> cartPromotionActivities = new ArrayList<>();
        for (int i=0;i<newCart.getGroupedActivitys().size();i++){
            // The group is read once here for its direct fields; the helper builders below look it
            // up again by index i.
            groupedActivitys groupedActiviity = newCart.getGroupedActivitys().get(i);
            CartPromotionActivity cartPromotionActivity = new CartPromotionActivity();
            cartPromotionActivity.setId(groupedActiviity.getId());
            cartPromotionActivity.setActivityName(groupedActiviity.getActivityName());
            cartPromotionActivity.setActivityPeriodTip(groupedActiviity.getTip());
            cartPromotionActivity.setActivityImage(groupedActiviity.getActivityImage());
            cartPromotionActivity.setActivityDescription(groupedActiviity.getActivityDescription());
            cartPromotionActivity.setTitle(groupedActiviity.getTitle());
            cartPromotionActivity.setSubTitle(groupedActiviity.getSubTitle());
            cartPromotionActivity.setReachCutoff(groupedActiviity.isReachCutoff());
            cartPromotionActivity.setActivityType(groupedActiviity.getActivityType());
            cartPromotionActivity.setReferType(groupedActiviity.getReferType());
            cartPromotionActivity.setReferIds(groupedActiviity.getReferIds());
            // The type name comes from the group's full type name rather than a short name.
            cartPromotionActivity.setActivityTypeName(groupedActiviity.getFullTypeName());
            cartPromotionActivity.setReferType(groupedActiviity.getReferType());
            // The group's checked state becomes the isChose flag.
            cartPromotionActivity.setIsChose(groupedActiviity.isChecked());
            cartPromotionActivity.setActivitys(groupedActiviity.getActivities());
            // This check runs before buildGroupResult, which is what stores an empty result on the
            // group. So a group without a result takes the else branch here, even though it has
            // one by the time its additions are built.
            if (groupedActiviity.getResult()!=null){
                cartPromotionActivity.setCanGetNum(groupedActiviity.getResult().getCanGetNum());
                // The reduce amount is read from the result's index value; the result's reduceAmt
                // goes into the ProCartResult built further down.
                cartPromotionActivity.setReduceAmount(groupedActiviity.getResult().getIndex());
                cartPromotionActivity.setTrueCanGetNum(groupedActiviity.getResult().getActualGetNum());
                cartPromotionActivity.setTip(groupedActiviity.getResult().getTip());
                cartPromotionActivity.setSatisfied(groupedActiviity.getResult().isSatisfied());
                // Group cart money and group price both take the result's small-total price, while
                // group need takes the small total that includes add-ons.
                cartPromotionActivity.setGroupCartMoney(groupedActiviity.getResult().getPriceSmallTotal());
                cartPromotionActivity.setGroupNeed(groupedActiviity.getResult().getPriceSmallTotalIncludeAddon());
                cartPromotionActivity.setGroupPrice(groupedActiviity.getResult().getPriceSmallTotal());
            }else{
                // Zero and false defaults keep every result-derived display field defined for a
                // group the server sent without a result.
                cartPromotionActivity.setCanGetNum(0);
                cartPromotionActivity.setReduceAmount(0d);
                cartPromotionActivity.setTrueCanGetNum(0);
                cartPromotionActivity.setTip(null);
                cartPromotionActivity.setSatisfied(false);
                cartPromotionActivity.setGroupCartMoney(0d);
                cartPromotionActivity.setGroupNeed(0d);
                cartPromotionActivity.setGroupPrice(0d);
            }
            // These fields are read directly from the group and do not depend on whether it has a
            // result.
            cartPromotionActivity.setActivityNum(groupedActiviity.getActivityNum());
            cartPromotionActivity.setButtonTitle(groupedActiviity.getButtonTitle());
            cartPromotionActivity.setZengSong(groupedActiviity.isZengSong());
            cartPromotionActivity.setHuanGou(groupedActiviity.isHuanGou());
            // The disabled flag is taken from the group's deleted flag.
            cartPromotionActivity.setDisabled(groupedActiviity.isDeleted());
            // Also stores an empty result on the group when it has none, so that
            // buildGroupAdditions can read the addition items without a null check.
            cartPromotionActivity.setProCartResult(buildGroupResult(i));
            // The activity quantity is the number of rules, not a figure from the result; a group
            // with three rules gets 3 whatever its cart items are.
            cartPromotionActivity.setActivityQty(groupedActiviity.getRules().size());
            // Builds the group's cart items, which in turn builds each item's promotions and its
            // own activity.
            cartPromotionActivity.setCartItems(buildGroupItems(i));
            cartPromotionActivities.add(cartPromotionActivity);
        }
        return cartPromotionActivities;
    }

    /**
     * Maps each cart item of group posT to a Goods, in order. Every item must carry product info,
     * because weight, ids, name, unit, pictures and money fields are read from it without a null
     * check. A single missing product info throws, and the whole cart is lost in parseCart's
     * catch.
     */
    private List<Goods> buildGroupItems(int posT) {
        List<Goods> goodsInnerList = new ArrayList<Goods>();
        // The loop bound is the current size of the group's item list, and each access re-reads
        // the group and item by index.
        for (int i =0;i<newCart.getGroupedActivitys().get(posT).getCartItems().size();i++){
            Goods goodsInner = new Goods();
            // The Goods id is the cart item's own id, while productId below comes from its product
            // info.
            goodsInner.setId(newCart.getGroupedActivitys().get(posT).getCartItems().get(i).getId());
            goodsInner.setQuantity(newCart.getGroupedActivitys().get(posT).getCartItems().get(i).getQuantity());
            goodsInner.setChecked(newCart.getGroupedActivitys().get(posT).getCartItems().get(i).isChecked());
            goodsInner.setCanBuy(newCart.getGroupedActivitys().get(posT).getCartItems().get(i).isCanBuy());
            goodsInner.setAddUnitPriceTip(newCart.getGroupedActivitys().get(posT).getCartItems().get(i).getAddUnitPriceTip());
            goodsInner.setDeleteUnitPrice(newCart.getGroupedActivitys().get(posT).getCartItems().get(i).getDeleteUnitPrice());
            goodsInner.setReachCutoff(newCart.getGroupedActivitys().get(posT).getCartItems().get(i).isReachCutoff());
            goodsInner.setTip(newCart.getGroupedActivitys().get(posT).getCartItems().get(i).getTip());
            // The cart item's price becomes the Goods small-total price.
            goodsInner.setPriceSmallTotal(newCart.getGroupedActivitys().get(posT).getCartItems().get(i).getPrice());
            goodsInner.setWeight(newCart.getGroupedActivitys().get(posT).getCartItems().get(i).getProductInfo().getWeight());
            goodsInner.setProductVariantType(newCart.getGroupedActivitys().get(posT).getCartItems().get(i).getProductVariantType());
            goodsInner.setProductVariantTypeName(newCart.getGroupedActivitys().get(posT).getCartItems().get(i).getTypeName());
            goodsInner.setProductId(newCart.getGroupedActivitys().get(posT).getCartItems().get(i).getProductInfo().getId());
            // The variant id is also filled from the product info id, so productId and
            // productVariantId hold the same value on this path.
            goodsInner.setProductVariantId(newCart.getGroupedActivitys().get(posT).getCartItems().get(i).getProductInfo().getId());
            goodsInner.setProductName(newCart.getGroupedActivitys().get(posT).getCartItems().get(i).getProductInfo().getName());
            goodsInner.setStandard(newCart.getGroupedActivitys().get(posT).getCartItems().get(i).getProductInfo().isStandard());
            goodsInner.setUnit(newCart.getGroupedActivitys().get(posT).getCartItems().get(i).getProductInfo().getUnit());
            // The pv-standard field is filled from the product info's mood value.
            goodsInner.setPvStandard(newCart.getGroupedActivitys().get(posT).getCartItems().get(i).getProductInfo().getMood());
            goodsInner.setPictureId(newCart.getGroupedActivitys().get(posT).getCartItems().get(i).getProductInfo().getPictureId());
            goodsInner.setPictureUrl(newCart.getGroupedActivitys().get(posT).getCartItems().get(i).getProductInfo().getPictureUrl());
            goodsInner.setUnitPeriodMoney(newCart.getGroupedActivitys().get(posT).getCartItems().get(i).getProductInfo().getUnitPeriodMoney());
            goodsInner.setPeriodMoney(newCart.getGroupedActivitys().get(posT).getCartItems().get(i).getProductInfo().getPeriodMoney());
            goodsInner.setDefaultMoney(newCart.getGroupedActivitys().get(posT).getCartItems().get(i).getProductInfo().getDefaultMoney());
            goodsInner.setPriceName(newCart.getGroupedActivitys().get(posT).getCartItems().get(i).getProductInfo().getPriceName());
            // isFreeze comes from the product info's frozen flag.
            goodsInner.setIsFreeze(newCart.getGroupedActivitys().get(posT).getCartItems().get(i).getProductInfo().isFrozen());
            goodsInner.setDescription(newCart.getGroupedActivitys().get(posT).getCartItems().get(i).getDescription());
            // Delivery limit is copied for cart items; the group and item addition mappings leave
            // it out.
            goodsInner.setDeliveryLimit(newCart.getGroupedActivitys().get(posT).getCartItems().get(i).isDeliveryLimit());
            goodsInner.setCanBuyAmount(newCart.getGroupedActivitys().get(posT).getCartItems().get(i).getCanBuyAmount());
            // Item promotions and the item's own activity come from separate fields of the cart
            // item: the activitys list and the single activity.
            goodsInner.setActivities(buildItemPromotions(posT,i));
            // Null when the item has no activity; otherwise this may first store an empty result
            // on that activity.
            goodsInner.setPromotionActivity(buildItemActivity(posT,i));
            goodsInner.setStockQty(newCart.getGroupedActivitys().get(posT).getCartItems().get(i).getStockQty());
            // The Goods receives the item's ProductInfo as well as the fields copied out of it
            // above.
            goodsInner.setProductInfo(newCart.getGroupedActivitys().get(posT).getCartItems().get(i).getProductInfo());
            goodsInnerList.add(goodsInner);
        }
        return goodsInnerList;
    }

    /**
     * Builds the display activity for one cart item, addressed by group index posT and item index
     * posC. It returns null for an item without an activity. An activity with no result first gets
     * the all-zero result stored on it, so the result reads below and in buildItemResult never
     * meet null.
     */
    private CartPromotionActivity buildItemActivity(int posT,int posC) {
        CartPromotionActivity cartPromotionActivity = new CartPromotionActivity();
        // The object created on the line above is dropped on this early return.
        if (newCart.getGroupedActivitys().get(posT).getCartItems().get(posC).getActivity()==null)return null;
        // The empty result is written back into newCart rather than into a local, so that
        // buildItemResult and buildItemAdditions, which look the activity up again by index, find
        // it there.
        if (newCart.getGroupedActivitys().get(posT).getCartItems().get(posC).getActivity().getResult()==null){
            newCart.getGroupedActivitys().get(posT).getCartItems().get(posC).getActivity().setResult(emptyResult());
        }
        cartPromotionActivity.setId(newCart.getGroupedActivitys().get(posT).getCartItems().get(posC).getActivity().getId());
        cartPromotionActivity.setActivityName(newCart.getGroupedActivitys().get(posT).getCartItems().get(posC).getActivity().getActivityName());
        cartPromotionActivity.setButtonTitle(newCart.getGroupedActivitys().get(posT).getCartItems().get(posC).getActivity().getButtonTitle());
        cartPromotionActivity.setTitle(newCart.getGroupedActivitys().get(posT).getCartItems().get(posC).getActivity().getTitle());
        cartPromotionActivity.setSubTitle(newCart.getGroupedActivitys().get(posT).getCartItems().get(posC).getActivity().getSubTitle());
        cartPromotionActivity.setActivityDescription(newCart.getGroupedActivitys().get(posT).getCartItems().get(posC).getActivity().getActivityDescription());
        cartPromotionActivity.setActivityImage(newCart.getGroupedActivitys().get(posT).getCartItems().get(posC).getActivity().getActivityImage());
        cartPromotionActivity.setReferIds(newCart.getGroupedActivitys().get(posT).getCartItems().get(posC).getActivity().getReferIds());
        cartPromotionActivity.setActivityType(newCart.getGroupedActivitys().get(posT).getCartItems().get(posC).getActivity().getActivityType());
        cartPromotionActivity.setActivityTypeName(newCart.getGroupedActivitys().get(posT).getCartItems().get(posC).getActivity().getFullTypeName());
        // As for groups, the reduce amount is read from the result's index value.
        cartPromotionActivity.setReduceAmount(newCart.getGroupedActivitys().get(posT).getCartItems().get(posC).getActivity().getResult().getIndex());
        cartPromotionActivity.setCanGetNum(newCart.getGroupedActivitys().get(posT).getCartItems().get(posC).getActivity().getResult().getCanGetNum());
        cartPromotionActivity.setTrueCanGetNum(newCart.getGroupedActivitys().get(posT).getCartItems().get(posC).getActivity().getResult().getActualGetNum());
        cartPromotionActivity.setReferType(newCart.getGroupedActivitys().get(posT).getCartItems().get(posC).getActivity().getReferType());
        cartPromotionActivity.setIsChose(newCart.getGroupedActivitys().get(posT).getCartItems().get(posC).getActivity().isChecked());
        cartPromotionActivity.setTip(newCart.getGroupedActivitys().get(posT).getCartItems().get(posC).getActivity().getResult().getTip());
        cartPromotionActivity.setGroupCartMoney((newCart.getGroupedActivitys().get(posT).getCartItems().get(posC).getActivity().getResult().getPriceSmallTotal()));
        cartPromotionActivity.setGroupNeed((newCart.getGroupedActivitys().get(posT).getCartItems().get(posC).getActivity().getResult().getPriceSmallTotalIncludeAddon()));
        // The period tip here is fixed text, not read from the activity, whereas the grouped path
        // takes the group's tip.
        cartPromotionActivity.setActivityPeriodTip("我不知道是啥  我先写上");
        cartPromotionActivity.setActivityNum(newCart.getGroupedActivitys().get(posT).getCartItems().get(posC).getActivity().getActivityNum());
        cartPromotionActivity.setReachCutoff(newCart.getGroupedActivitys().get(posT).getCartItems().get(posC).getActivity().isReachCutoff());
        // The disabled flag mirrors the activity's deleted flag.
        cartPromotionActivity.setDisabled(newCart.getGroupedActivitys().get(posT).getCartItems().get(posC).getActivity().isDeleted());
        cartPromotionActivity.setSatisfied(newCart.getGroupedActivitys().get(posT).getCartItems().get(posC).getActivity().getResult().isSatisfied());
        cartPromotionActivity.setZengSong(newCart.getGroupedActivitys().get(posT).getCartItems().get(posC).getActivity().isZengSong());
        cartPromotionActivity.setHuanGou(newCart.getGroupedActivitys().get(posT).getCartItems().get(posC).getActivity().isHuanGou());
        // The activity quantity is the size of the activity's rules list, which must not be null.
        cartPromotionActivity.setActivityQty(newCart.getGroupedActivitys().get(posT).getCartItems().get(posC).getActivity().getRules().size());
        // Called last, once the result is known to be present on the activity.
        cartPromotionActivity.setProCartResult(buildItemResult(posT, posC));
        return cartPromotionActivity;
    }

    /**
     * Wraps the item activity's reduce amount and its addition items into a ProCartResult. It
     * expects buildItemActivity to have run for the same indices, which leaves the activity with a
     * non-null result.
     */
    private CartPromotionActivity.ProCartResult buildItemResult(int posT,int posC) {
        CartPromotionActivity.ProCartResult proCartResult = new CartPromotionActivity.ProCartResult();
        // When this method is reached from buildItemActivity, the result has already been filled
        // in, so this branch is not taken on that path.
        if (newCart.getGroupedActivitys().get(posT).getCartItems().get(posC).getActivity().getResult()==null){
            newCart.getGroupedActivitys().get(posT).getCartItems().get(posC).getActivity().getResult().setCanGetNum(0);
            newCart.getGroupedActivitys().get(posT).getCartItems().get(posC).getActivity().getResult().setActualGetNum(0);
            newCart.getGroupedActivitys().get(posT).getCartItems().get(posC).getActivity().getResult().setPriceSmallTotal(0d);
            newCart.getGroupedActivitys().get(posT).getCartItems().get(posC).getActivity().getResult().setTip(null);
            newCart.getGroupedActivitys().get(posT).getCartItems().get(posC).getActivity().getResult().setSatisfied(false);
            newCart.getGroupedActivitys().get(posT).getCartItems().get(posC).getActivity().getResult().setPriceSmallTotalIncludeAddon(0d);
            newCart.getGroupedActivitys().get(posT).getCartItems().get(posC).getActivity().getResult().setReduceAmt(0d);
            newCart.getGroupedActivitys().get(posT).getCartItems().get(posC).getActivity().getResult().setAdditionItems(new ArrayList<>());
        }
        // Reduce amount is the result's reduceAmt; for a substituted empty result that is 0.
        proCartResult.setReduceAmt(newCart.getGroupedActivitys().get(posT).getCartItems().get(posC).getActivity().getResult().getReduceAmt());
        proCartResult.setAdditonItems(buildItemAdditions(posT, posC));
        return proCartResult;
    }

    /**
     * Maps each addition item in the item activity's result to a Goods. For an empty result the
     * loop runs zero times and an empty list is returned. Unlike the cart-item mapping, it copies
     * neither delivery limit nor the ProductInfo object nor any promotions.
     */
    private ArrayList<Goods> buildItemAdditions(int posT, int posC) {
        ArrayList<Goods> goodsItemList = new ArrayList<>();
        // The loop bound comes from the addition list, which emptyResult always sets to a non-null
        // empty list.
        for (int i = 0;i<newCart.getGroupedActivitys().get(posT).getCartItems().get(posC).getActivity().getResult().getAdditionItems().size();i++){
            Goods goodsInner = new Goods();
            // The id is the addition's product id, while productId below is the product info's id.
            goodsInner.setId(newCart.getGroupedActivitys().get(posT).getCartItems().get(posC).getActivity().getResult().getAdditionItems().get(i).getProductId());
            goodsInner.setQuantity(newCart.getGroupedActivitys().get(posT).getCartItems().get(posC).getActivity().getResult().getAdditionItems().get(i).getQuantity());
            goodsInner.setChecked(newCart.getGroupedActivitys().get(posT).getCartItems().get(posC).getActivity().getResult().getAdditionItems().get(i).isChecked());
            goodsInner.setCanBuy(newCart.getGroupedActivitys().get(posT).getCartItems().get(posC).getActivity().getResult().getAdditionItems().get(i).isCanBuy());
            goodsInner.setTip(newCart.getGroupedActivitys().get(posT).getCartItems().get(posC).getActivity().getResult().getAdditionItems().get(i).getTip());
            goodsInner.setReachCutoff(newCart.getGroupedActivitys().get(posT).getCartItems().get(posC).getActivity().getResult().getAdditionItems().get(i).isReachCutoff());
            goodsInner.setDeleteUnitPrice(newCart.getGroupedActivitys().get(posT).getCartItems().get(posC).getActivity().getResult().getAdditionItems().get(i).getDeleteUnitPrice());
            goodsInner.setAddUnitPriceTip(newCart.getGroupedActivitys().get(posT).getCartItems().get(posC).getActivity().getResult().getAdditionItems().get(i).getAddUnitPriceTip());
            // The addition's price becomes the small-total price, as for cart items.
            goodsInner.setPriceSmallTotal(newCart.getGroupedActivitys().get(posT).getCartItems().get(posC).getActivity().getResult().getAdditionItems().get(i).getPrice());
            goodsInner.setWeight(newCart.getGroupedActivitys().get(posT).getCartItems().get(posC).getActivity().getResult().getAdditionItems().get(i).getProductInfo().getWeight());
            goodsInner.setProductVariantType(newCart.getGroupedActivitys().get(posT).getCartItems().get(posC).getActivity().getResult().getAdditionItems().get(i).getProductVariantType());
            goodsInner.setProductVariantTypeName(newCart.getGroupedActivitys().get(posT).getCartItems().get(posC).getActivity().getResult().getAdditionItems().get(i).getTypeName());
            goodsInner.setProductId(newCart.getGroupedActivitys().get(posT).getCartItems().get(posC).getActivity().getResult().getAdditionItems().get(i).getProductInfo().getId());
            goodsInner.setProductVariantId(newCart.getGroupedActivitys().get(posT).getCartItems().get(posC).getActivity().getResult().getAdditionItems().get(i).getProductInfo().getId());
            goodsInner.setProductName(newCart.getGroupedActivitys().get(posT).getCartItems().get(posC).getActivity().getResult().getAdditionItems().get(i).getProductInfo().getName());
            goodsInner.setStandard(newCart.getGroupedActivitys().get(posT).getCartItems().get(posC).getActivity().getResult().getAdditionItems().get(i).getProductInfo().isStandard());
            goodsInner.setDescription(newCart.getGroupedActivitys().get(posT).getCartItems().get(posC).getActivity().getResult().getAdditionItems().get(i).getDescription());
            goodsInner.setUnit(newCart.getGroupedActivitys().get(posT).getCartItems().get(posC).getActivity().getResult().getAdditionItems().get(i).getProductInfo().getUnit());
            goodsInner.setPvStandard(newCart.getGroupedActivitys().get(posT).getCartItems().get(posC).getActivity().getResult().getAdditionItems().get(i).getProductInfo().getMood());
            goodsInner.setPictureId(newCart.getGroupedActivitys().get(posT).getCartItems().get(posC).getActivity().getResult().getAdditionItems().get(i).getProductInfo().getPictureId());
            goodsInner.setPictureUrl(newCart.getGroupedActivitys().get(posT).getCartItems().get(posC).getActivity().getResult().getAdditionItems().get(i).getProductInfo().getPictureUrl());
            goodsInner.setUnitPeriodMoney(newCart.getGroupedActivitys().get(posT).getCartItems().get(posC).getActivity().getResult().getAdditionItems().get(i).getProductInfo().getUnitPeriodMoney());
            goodsInner.setPeriodMoney(newCart.getGroupedActivitys().get(posT).getCartItems().get(posC).getActivity().getResult().getAdditionItems().get(i).getProductInfo().getPeriodMoney());
            goodsInner.setDefaultMoney(newCart.getGroupedActivitys().get(posT).getCartItems().get(posC).getActivity().getResult().getAdditionItems().get(i).getProductInfo().getDefaultMoney());
            goodsInner.setPriceName(newCart.getGroupedActivitys().get(posT).getCartItems().get(posC).getActivity().getResult().getAdditionItems().get(i).getProductInfo().getPriceName());
            goodsInner.setIsFreeze(newCart.getGroupedActivitys().get(posT).getCartItems().get(posC).getActivity().getResult().getAdditionItems().get(i).getProductInfo().isFrozen());
            goodsInner.setCanBuyAmount(newCart.getGroupedActivitys().get(posT).getCartItems().get(posC).getActivity().getResult().getAdditionItems().get(i).getCanBuyAmount());
            goodsInner.setStockQty(newCart.getGroupedActivitys().get(posT).getCartItems().get(posC).getActivity().getResult().getAdditionItems().get(i).getStockQty());
            goodsItemList.add(goodsInner);
        }
        return goodsItemList;
    }

    /**
     * Turns each entry of the cart item's activitys list into a GoodsPromotionType2. Each entry
     * carries id, name, description, type, full type name and satisfied flag. An empty list gives
     * an empty result, and a null list throws and aborts the cart build.
     */
    private List<GoodsPromotionType2> buildItemPromotions(int posT, int posC) {
        List<GoodsPromotionType2> promotionsList = new ArrayList<>();
        for (int k = 0;k < newCart.getGroupedActivitys().get(posT).getCartItems().get(posC).getActivitys().size();k++){
            GoodsPromotionType2 goodsPromotions = new GoodsPromotionType2();
            goodsPromotions.setId(newCart.getGroupedActivitys().get(posT).getCartItems().get(posC).getActivitys().get(k).getId());
            goodsPromotions.setName(newCart.getGroupedActivitys().get(posT).getCartItems().get(posC).getActivitys().get(k).getActivityName());
            goodsPromotions.setDescription(newCart.getGroupedActivitys().get(posT).getCartItems().get(posC).getActivitys().get(k).getActivityDescription());
            goodsPromotions.setType(newCart.getGroupedActivitys().get(posT).getCartItems().get(posC).getActivitys().get(k).getActivityType());
            goodsPromotions.setTypeName(newCart.getGroupedActivitys().get(posT).getCartItems().get(posC).getActivitys().get(k).getFullTypeName());
            goodsPromotions.setSatisfied(newCart.getGroupedActivitys().get(posT).getCartItems().get(posC).getActivitys().get(k).isSatisfied());
            promotionsList.add(goodsPromotions);
        }
        return promotionsList;
    }

    /** A result with no goods, amounts or additions, for an activity the server sent without one. */
    private static ActivityResult emptyResult() {
        // A new object per call means results stored on different activities never share fields or
        // an addition list.
        ActivityResult result = new ActivityResult();
        result.setCanGetNum(0);
        result.setActualGetNum(0);
        result.setPriceSmallTotal(0d);
        result.setTip(null);
        result.setSatisfied(false);
        result.setPriceSmallTotalIncludeAddon(0d);
        result.setReduceAmt(0d);
        // An empty, non-null addition list lets the addition loops run zero times instead of
        // failing on size().
        result.setAdditionItems(new ArrayList<>());
        return result;
    }

    /**
     * Builds the ProCartResult for group i after making sure the group holds a result; a group
     * without one yields reduce amount 0 and no additions.
     */
    private CartPromotionActivity.ProCartResult buildGroupResult(int i) {
        CartPromotionActivity.ProCartResult proCartResult = new CartPromotionActivity.ProCartResult();
        if (newCart.getGroupedActivitys().get(i).getResult()==null){
            // store an empty result on the group so later reads find one
            newCart.getGroupedActivitys().get(i).setResult(emptyResult());
        }
        // This reads the result's reduceAmt, while the activity's own reduce amount was taken from
        // the result's index.
        proCartResult.setReduceAmt(newCart.getGroupedActivitys().get(i).getResult().getReduceAmt());
        proCartResult.setAdditonItems(buildGroupAdditions(i));
        return proCartResult;
    }

    /**
     * Maps the addition items of group i's result to Goods, in order. It needs a non-null result
     * on the group, which buildGroupResult ensures before calling it. Like the item-level version,
     * it copies neither unit price nor delivery limit, which buildMainAdditions does copy.
     */
    private ArrayList<Goods> buildGroupAdditions(int i) {
        ArrayList<Goods> goodsItemList = new ArrayList<>();
        // For a substituted empty result the list is empty, so no Goods are built.
        for (int k = 0;k<newCart.getGroupedActivitys().get(i).getResult().getAdditionItems().size();k++){
            Goods goodsItem = new Goods();
            goodsItem.setId(newCart.getGroupedActivitys().get(i).getResult().getAdditionItems().get(k).getProductId());
            goodsItem.setQuantity(newCart.getGroupedActivitys().get(i).getResult().getAdditionItems().get(k).getQuantity());
            goodsItem.setChecked(newCart.getGroupedActivitys().get(i).getResult().getAdditionItems().get(k).isChecked());
            goodsItem.setCanBuy(newCart.getGroupedActivitys().get(i).getResult().getAdditionItems().get(k).isCanBuy());
            goodsItem.setTip(newCart.getGroupedActivitys().get(i).getResult().getAdditionItems().get(k).getTip());
            goodsItem.setAddUnitPriceTip(newCart.getGroupedActivitys().get(i).getResult().getAdditionItems().get(k).getAddUnitPriceTip());
            goodsItem.setReachCutoff(newCart.getGroupedActivitys().get(i).getResult().getAdditionItems().get(k).isReachCutoff());
            goodsItem.setDeleteUnitPrice(newCart.getGroupedActivitys().get(i).getResult().getAdditionItems().get(k).getDeleteUnitPrice());
            // The addition's price goes into the small-total price.
            goodsItem.setPriceSmallTotal(newCart.getGroupedActivitys().get(i).getResult().getAdditionItems().get(k).getPrice());
            goodsItem.setWeight(newCart.getGroupedActivitys().get(i).getResult().getAdditionItems().get(k).getProductInfo().getWeight());
            goodsItem.setProductVariantType(newCart.getGroupedActivitys().get(i).getResult().getAdditionItems().get(k).getProductVariantType());
            goodsItem.setProductVariantTypeName(newCart.getGroupedActivitys().get(i).getResult().getAdditionItems().get(k).getTypeName());
            goodsItem.setProductId(newCart.getGroupedActivitys().get(i).getResult().getAdditionItems().get(k).getProductInfo().getId());
            goodsItem.setProductVariantId(newCart.getGroupedActivitys().get(i).getResult().getAdditionItems().get(k).getProductInfo().getId());
            goodsItem.setProductName(newCart.getGroupedActivitys().get(i).getResult().getAdditionItems().get(k).getProductInfo().getName());
            goodsItem.setStandard(newCart.getGroupedActivitys().get(i).getResult().getAdditionItems().get(k).getProductInfo().isStandard());
            goodsItem.setDescription(newCart.getGroupedActivitys().get(i).getResult().getAdditionItems().get(k).getDescription());
            goodsItem.setUnit(newCart.getGroupedActivitys().get(i).getResult().getAdditionItems().get(k).getProductInfo().getUnit());
            goodsItem.setPvStandard(newCart.getGroupedActivitys().get(i).getResult().getAdditionItems().get(k).getProductInfo().getMood());
            goodsItem.setPictureId(newCart.getGroupedActivitys().get(i).getResult().getAdditionItems().get(k).getProductInfo().getPictureId());
            goodsItem.setPictureUrl(newCart.getGroupedActivitys().get(i).getResult().getAdditionItems().get(k).getProductInfo().getPictureUrl());
            goodsItem.setUnitPeriodMoney(newCart.getGroupedActivitys().get(i).getResult().getAdditionItems().get(k).getProductInfo().getUnitPeriodMoney());
            goodsItem.setPeriodMoney(newCart.getGroupedActivitys().get(i).getResult().getAdditionItems().get(k).getProductInfo().getPeriodMoney());
            goodsItem.setDefaultMoney(newCart.getGroupedActivitys().get(i).getResult().getAdditionItems().get(k).getProductInfo().getDefaultMoney());
            goodsItem.setPriceName(newCart.getGroupedActivitys().get(i).getResult().getAdditionItems().get(k).getProductInfo().getPriceName());
            goodsItem.setIsFreeze(newCart.getGroupedActivitys().get(i).getResult().getAdditionItems().get(k).getProductInfo().isFrozen());
            goodsItem.setCanBuyAmount(newCart.getGroupedActivitys().get(i).getResult().getAdditionItems().get(k).getCanBuyAmount());
            goodsItem.setStockQty(newCart.getGroupedActivitys().get(i).getResult().getAdditionItems().get(k).getStockQty());
            goodsItemList.add(goodsItem);
        }
        return goodsItemList;
    }

    /**
     * Returns an empty list when the cart has no main activity, and a one-element list otherwise.
     * Unlike the grouped and item paths, a main activity must arrive with a result, a rules list
     * and a show-products list, since these are read with no fallback. It is the only builder that
     * sets the quan flag and the only one that fills show products.
     */
    private List<CartPromotionActivity> buildMainActivities() {
        CartPromotionActivityNew mainActivity = newCart.getActivity();
        List<CartPromotionActivity> mainActivities = new ArrayList<>();
        if (mainActivity!=null){
            CartPromotionActivity cartPromotionActivity = new CartPromotionActivity();
            cartPromotionActivity.setId(mainActivity.getId());
            cartPromotionActivity.setButtonTitle(mainActivity.getButtonTitle());
            cartPromotionActivity.setActivityName(mainActivity.getActivityName());
            cartPromotionActivity.setTitle(mainActivity.getTitle());
            cartPromotionActivity.setSubTitle(mainActivity.getSubTitle());
            cartPromotionActivity.setActivityDescription(mainActivity.getActivityDescription());
            cartPromotionActivity.setActivityImage(mainActivity.getActivityImage());
            cartPromotionActivity.setReferIds(mainActivity.getReferIds());
            cartPromotionActivity.setActivityType(mainActivity.getActivityType());
            cartPromotionActivity.setActivityTypeName(mainActivity.getFullTypeName());
            // The reduce amount again reads the result's index value.
            cartPromotionActivity.setReduceAmount(mainActivity.getResult().getIndex());
            cartPromotionActivity.setCanGetNum(mainActivity.getResult().getCanGetNum());
            cartPromotionActivity.setTrueCanGetNum(mainActivity.getResult().getActualGetNum());
            cartPromotionActivity.setReferType(mainActivity.getReferType());
            cartPromotionActivity.setIsChose(mainActivity.isChecked());
            cartPromotionActivity.setTip(mainActivity.getResult().getTip());
            cartPromotionActivity.setGroupCartMoney((mainActivity.getResult().getPriceSmallTotal()));
            cartPromotionActivity.setGroupNeed((mainActivity.getResult().getPriceSmallTotalIncludeAddon()));
            // buildMainResult reaches the same activity through newCart instead of taking
            // mainActivity as an argument.
            cartPromotionActivity.setProCartResult(buildMainResult());
            // Fixed period text, as in buildItemActivity, rather than a value from the activity.
            cartPromotionActivity.setActivityPeriodTip("我不知道是啥  我先写上");
            cartPromotionActivity.setActivityNum(mainActivity.getActivityNum());
            cartPromotionActivity.setDisabled(mainActivity.isDeleted());
            cartPromotionActivity.setSatisfied(mainActivity.getResult().isSatisfied());
            cartPromotionActivity.setZengSong(mainActivity.isZengSong());
            // Always true for the main activity; the grouped and item builders never set this
            // flag.
            cartPromotionActivity.setQuan(true);
            cartPromotionActivity.setHuanGou(mainActivity.isHuanGou());
            cartPromotionActivity.setActivityQty(mainActivity.getRules().size());
            // Flattens the show-product groups: each add-on becomes one ShowProduct tagged with
            // its group's label and satisfied flag. Groups with three add-ons and one add-on give
            // four entries, the first three sharing the first group's label.
            List<ShowProduct> showProductList = new ArrayList<>();
            for (ShowProducts showProducts : mainActivity.getShowProducts()){
                for (AddOnProducts addOnProducts : showProducts.getAddOnProducts()){
                    ProductInfo productinfo = addOnProducts.getProductInfo();
                    // Values are passed by position, so they must stay in the ShowProduct
                    // constructor's parameter order. Product facts come from productinfo; stock,
                    // buyability, type name, description, cutoff and delivery limit come from the
                    // add-on; label and satisfied come from the group.
                    ShowProduct spu = new ShowProduct(showProducts.getLabel(),
                            addOnProducts.getStockQty(),
                            addOnProducts.getCanBuy(),
                            addOnProducts.getTypeName(),
                            productinfo.getId(),
                            productinfo.getName(),
                            productinfo.getPictureUrl(),
                            productinfo.getMood(),
                            productinfo.getUnit(),
                            productinfo.getStandard(),
                            showProducts.getSatisfied(),
                            productinfo.getDefaultMoney(),
                            productinfo.getPeriodMoney(),
                            productinfo.getUnitPeriodMoney(),
                            productinfo.getUnitDefaultMoney(),
                            addOnProducts.getDescription(),
                            addOnProducts.getReachCutoff(),
                            addOnProducts.getDeliveryLimit()
                            );
                    showProductList.add(spu);
                }
            }
            // Set even when no group has add-ons, in which case the list is empty.
            cartPromotionActivity.setShowProducts(showProductList);
            mainActivities.add(cartPromotionActivity);
        }
        return mainActivities;
    }

    /**
     * Only called from buildMainActivities, when newCart has a main activity; copies its result's
     * reduceAmt and maps its additions.
     */
    private CartPromotionActivity.ProCartResult buildMainResult() {
        CartPromotionActivity.ProCartResult proCartResult = new CartPromotionActivity.ProCartResult();
        proCartResult.setReduceAmt(newCart.getActivity().getResult().getReduceAmt());
        proCartResult.setAdditonItems(buildMainAdditions());
        return proCartResult;
    }

    /**
     * Maps each addition item of the main activity's result to a Goods, in order. Compared with
     * the group and item versions, it also copies unit price and delivery limit.
     */
    private ArrayList<Goods> buildMainAdditions() {
        ArrayList<Goods> goodsItemList = new ArrayList<>();
        // There is no empty-result fallback on this path, so the result and its addition list must
        // be present.
        for (int i = 0;i<newCart.getActivity().getResult().getAdditionItems().size();i++){
            Goods goodsInner = new Goods();
            goodsInner.setId(newCart.getActivity().getResult().getAdditionItems().get(i).getProductId());
            goodsInner.setQuantity(newCart.getActivity().getResult().getAdditionItems().get(i).getQuantity());
            goodsInner.setChecked(newCart.getActivity().getResult().getAdditionItems().get(i).isChecked());
            goodsInner.setCanBuy(newCart.getActivity().getResult().getAdditionItems().get(i).isCanBuy());
            goodsInner.setTip(newCart.getActivity().getResult().getAdditionItems().get(i).getTip());
            goodsInner.setDeleteUnitPrice(newCart.getActivity().getResult().getAdditionItems().get(i).getDeleteUnitPrice());
            goodsInner.setReachCutoff(newCart.getActivity().getResult().getAdditionItems().get(i).isReachCutoff());
            goodsInner.setAddUnitPriceTip(newCart.getActivity().getResult().getAdditionItems().get(i).getAddUnitPriceTip());
            goodsInner.setPriceSmallTotal(newCart.getActivity().getResult().getAdditionItems().get(i).getPrice());
            // Unit price is copied only on this path among the addition mappings.
            goodsInner.setUnitPrice(newCart.getActivity().getResult().getAdditionItems().get(i).getUnitPrice());
            goodsInner.setWeight(newCart.getActivity().getResult().getAdditionItems().get(i).getProductInfo().getWeight());
            goodsInner.setProductVariantType(newCart.getActivity().getResult().getAdditionItems().get(i).getProductVariantType());
            goodsInner.setProductVariantTypeName(newCart.getActivity().getResult().getAdditionItems().get(i).getTypeName());
            goodsInner.setProductId(newCart.getActivity().getResult().getAdditionItems().get(i).getProductInfo().getId());
            goodsInner.setProductVariantId(newCart.getActivity().getResult().getAdditionItems().get(i).getProductInfo().getId());
            goodsInner.setProductName(newCart.getActivity().getResult().getAdditionItems().get(i).getProductInfo().getName());
            goodsInner.setStandard(newCart.getActivity().getResult().getAdditionItems().get(i).getProductInfo().isStandard());
            goodsInner.setDescription(newCart.getActivity().getResult().getAdditionItems().get(i).getDescription());
            // Delivery limit is likewise copied only here among the three addition mappings.
            goodsInner.setDeliveryLimit(newCart.getActivity().getResult().getAdditionItems().get(i).isDeliveryLimit());
            goodsInner.setUnit(newCart.getActivity().getResult().getAdditionItems().get(i).getProductInfo().getUnit());
            goodsInner.setPvStandard(newCart.getActivity().getResult().getAdditionItems().get(i).getProductInfo().getMood());
            goodsInner.setPictureId(newCart.getActivity().getResult().getAdditionItems().get(i).getProductInfo().getPictureId());
            goodsInner.setPictureUrl(newCart.getActivity().getResult().getAdditionItems().get(i).getProductInfo().getPictureUrl());
            goodsInner.setUnitPeriodMoney(newCart.getActivity().getResult().getAdditionItems().get(i).getProductInfo().getUnitPeriodMoney());
            goodsInner.setPeriodMoney(newCart.getActivity().getResult().getAdditionItems().get(i).getProductInfo().getPeriodMoney());
            goodsInner.setDefaultMoney(newCart.getActivity().getResult().getAdditionItems().get(i).getProductInfo().getDefaultMoney());
            goodsInner.setPriceName(newCart.getActivity().getResult().getAdditionItems().get(i).getProductInfo().getPriceName());
            goodsInner.setIsFreeze(newCart.getActivity().getResult().getAdditionItems().get(i).getProductInfo().isFrozen());
            goodsInner.setCanBuyAmount(newCart.getActivity().getResult().getAdditionItems().get(i).getCanBuyAmount());
            goodsInner.setStockQty(newCart.getActivity().getResult().getAdditionItems().get(i).getStockQty());
            goodsItemList.add(goodsInner);
        }
        return goodsItemList;
    }
}
