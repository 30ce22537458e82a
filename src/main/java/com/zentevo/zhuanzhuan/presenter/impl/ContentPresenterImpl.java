/*
 * Sends content, order, repair, recycle and payment requests from a view to a Retrofit service and
 * hands the raw string reply back to that view. The constructor builds three ContentManage
 * proxies, two through netRent() and one through netPay(). Each public method picks one proxy,
 * adds constant arguments such as the literal 2, Constants.KDATA and the string "201604051256",
 * and enqueues the call with this object as the Callback. Because every call shares that one
 * callback, replies reach onResponse or onFailure in completion order and are passed to mView with
 * nothing marking which request produced them. Each request method calls mView.hideLoading before
 * enqueueing, and both callbacks call it again.
 */
package com.zentevo.zhuanzhuan.presenter.impl;

import com.zentevo.zhuanzhuan.Constants;
import com.zentevo.zhuanzhuan.net.ContentManage;
import com.zentevo.zhuanzhuan.net.NetClient;
import com.zentevo.zhuanzhuan.presenter.ContentPresenter;
import com.zentevo.zhuanzhuan.utils.L;
import com.zentevo.zhuanzhuan.view.BaseView;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Implements both the presenter contract and Callback<String>, so the instance is its own listener
 * for every enqueued call; beyond the view and the three proxies it keeps no per-request state.
 */
public class ContentPresenterImpl implements ContentPresenter,Callback<String>
{
	/**
	 * Set once in the constructor and never checked for null, so a null view makes the first
	 * request method or callback throw a NullPointerException.
	 */
	private BaseView mView;
	/**
	 * Serves the list, detail, comment, part and beautify requests; it is created through the same
	 * netRent() call as mServiceRent.
	 */
	private ContentManage mService;
	/**
	 * Serves the calls that carry appArea, the literal 2 and usually Constants.KDATA with
	 * "201604051256".
	 */
	private ContentManage mServiceRent;
	/**
	 * Built through netPay() instead of netRent(); phoneTribeAliPay and phoneTribeWeChatPay are
	 * the methods that use it.
	 */
	private ContentManage mServicePay;
	/**
	 * All three proxies are created eagerly here by Retrofit's create, which turns the annotated
	 * ContentManage interface into a callable implementation.
	 */
	public ContentPresenterImpl(BaseView baseView)
	{
		mView = baseView;
		// Built from netRent() exactly like mServiceRent below, so both send to whatever base URL
		// that client carries.
		mService = NetClient.INSTANCE.netRent().create(ContentManage.class);
		/**
		 * 租赁app服务器可接受的URL请求
		 */
		mServiceRent = NetClient.INSTANCE.netRent().create(ContentManage.class);
		/**
		 * 支付API可接受的URL请求
		 */
		mServicePay = NetClient.INSTANCE.netPay().create(ContentManage.class);
	}
	
	/**
	 * Chooses one of four recycle endpoints from two facts: whether model is the empty string and
	 * whether the price bounds hold the -1f marker. model must be non-null because equals is
	 * called on it.
	 */
	@Override
	public void getRecycleTypeList(int cid, int cidPage, String vlaue,
			int orderType,String model,float svPriceMin,float svPriceMax) {
		mView.hideLoading();
		
		// -1 for both min and max means no price range
		if(model.equals("") && svPriceMin==-1f && svPriceMax==-1f){
			// Taken when model is "" and both bounds are exactly -1f; exact float comparison works
			// because the marker is the literal -1f, not a computed value.
			mService.getRecycleTypeNormal(cid, cidPage, vlaue, orderType).enqueue(this);
		}else if(model.equals("") && svPriceMin!=-1f && svPriceMax!=-1f){
			// Example: model "", svPriceMin 100f, svPriceMax 500f lands here and forwards both
			// bounds without the model.
			mService.getRecycleTypeMinToMax(cid, cidPage, vlaue, orderType, svPriceMin, svPriceMax)
			.enqueue(this);
		}else if(!model.equals("") && svPriceMin!=-1f && svPriceMax!=-1f){
			// Example: model "X1" with bounds 100f and 500f lands here and forwards model and both
			// bounds together.
			mService.getRecycleTypeSelect(cid, cidPage, vlaue, orderType, model, svPriceMin, svPriceMax)
			.enqueue(this);
		}else if(!model.equals("") && svPriceMin==-1f && svPriceMax==-1f){
			// Model set with both bounds -1f. If only one bound is -1f, none of the four branches
			// match, nothing is enqueued and neither callback fires for this call.
			mService.getRecycleTypeLabel(cid, cidPage, vlaue, orderType, model)
			.enqueue(this);
		}
		
	}

	/**
	 * Same four-way choice as getRecycleTypeList, applied to the rent endpoints and still sent
	 * through mService.
	 */
	@Override
	public void getRentTypeList(int cid, int cidPage, String vlaue,
			int orderType,String model,float svPriceMin,float svPriceMax) {
		mView.hideLoading();
		
		// The same branch table holds here: a mixed pair such as min -1f with max 300f matches no
		// branch and sends nothing.
		if(model.equals("") && svPriceMin==-1f && svPriceMax==-1f){
			//动态获取普通的租赁手机
			mService.getRentTypeNormal(cid, cidPage, vlaue, orderType).enqueue(this);
		}else if(model.equals("") && svPriceMin!=-1f && svPriceMax!=-1f){
			//动态获取分类->筛选的租赁手机
			mService.getRentTypeMinToMax(cid, cidPage, vlaue, orderType, svPriceMin, svPriceMax)
			.enqueue(this);
		}else if(!model.equals("") && svPriceMin!=-1f && svPriceMax!=-1f){
			//动态获取分类->标签->筛选的租赁手机
			mService.getRentTypeSelect(cid, cidPage, vlaue, orderType, model, svPriceMin, svPriceMax)
			.enqueue(this);
		}else if(!model.equals("") && svPriceMin==-1f && svPriceMax==-1f){
			//动态获取分类->标签的租赁手机
			mService.getRentTypeLabel(cid, cidPage, vlaue, orderType, model)
			.enqueue(this);
		}
		
		
	}
	
	/**
	 * Same four-way choice again for the second-hand endpoints, with model non-null and the -1f
	 * marker meaning no price range.
	 */
	@Override
	public void getSecondTypeList(int cid, int cidPage, String vlaue,
			int orderType,String model,float svPriceMin,float svPriceMax) {
		mView.hideLoading();
		
		if(model.equals("") && svPriceMin==-1f && svPriceMax==-1f){
			//动态获取普通的二手手机
			mService.getSecondTypeNormal(cid, cidPage, vlaue, orderType).enqueue(this);
		}else if(model.equals("") && svPriceMin!=-1f && svPriceMax!=-1f){
			//动态获取分类->筛选的二手手机
			mService.getSecondTypeMinToMax(cid, cidPage, vlaue, orderType, svPriceMin, svPriceMax)
			.enqueue(this);
		}else if(!model.equals("") && svPriceMin!=-1f && svPriceMax!=-1f){
			//动态获取分类->标签->筛选的二手手机
			mService.getSecondTypeSelect(cid, cidPage, vlaue, orderType, model, svPriceMin, svPriceMax)
			.enqueue(this);
		}else if(!model.equals("") && svPriceMin==-1f && svPriceMax==-1f){
			//动态获取分类->标签的二手手机
			mService.getSecondTypeLabel(cid, cidPage, vlaue, orderType, model)
			.enqueue(this);
		}
		
	}

	/**
	 * The literal 2 goes ahead of appArea, the order most mServiceRent calls in this class use.
	 */
	@Override
	public void getArticleList(int appArea, int pageIdx,
			int pageSize) {
		mView.hideLoading();
		mServiceRent.getArticleList(2, appArea, pageIdx, pageSize).enqueue(this);
	}

	@Override
	public void getArticleDetail(int appArea, String id,
			int praiseType) {
		mView.hideLoading();
		// praiseType is passed straight through; the article id stays a String.
		mServiceRent.getArticleDetail(2,appArea, id, praiseType).enqueue(this);
	}

	/**
	 * Goes through mService rather than mServiceRent, unlike the other article calls.
	 */
	public void ArticleComment(String id, String arId, String userId,
			String comment) {
		mView.hideLoading();
		mService.ArticleComment(id, arId, userId, comment).enqueue(this);
	}

	public void getArticleCommentList(String articleId, int pageIndex, int pageSize) {
		mView.hideLoading();
		mService.getArticleCommentList(articleId, pageIndex, pageSize).enqueue(this);
	}

	@Override
	public void getFilterList(int appArea) {
		mView.hideLoading();
		// The filter list for an area needs only the literal 2 and appArea.
		mServiceRent.getFilterList(2, appArea).enqueue(this);
	}

	/**
	 * Same four-way choice as the type lists but without a search value, with sort in place of
	 * orderType; model must be non-null and a mixed -1f pair sends nothing.
	 */
	@Override
	public void getSecondList(int cid, int cidPage, int sort,String model,float svPriceMin,float svPriceMax){
		mView.hideLoading();
		
		if(model.equals("") && svPriceMin==-1f && svPriceMax==-1f){
			//动态获取普通的二手手机
			mService.getSecondNormal(cid, cidPage, sort).enqueue(this);
		}else if(model.equals("") && svPriceMin!=-1f && svPriceMax!=-1f){
			//动态获取分类->筛选的二手手机
			mService.getSecondMinToMax(cid, cidPage, sort, svPriceMin, svPriceMax)
			.enqueue(this);
		}else if(!model.equals("") && svPriceMin!=-1f && svPriceMax!=-1f){
			//动态获取分类->标签->筛选的二手手机
			mService.getSecondSelect(cid, cidPage, sort, model, svPriceMin, svPriceMax)
			.enqueue(this);
		}else if(!model.equals("") && svPriceMin==-1f && svPriceMax==-1f){
			//动态获取分类->标签的二手手机
			mService.getSecondLabel(cid, cidPage, sort, model)
			.enqueue(this);
		}
	}

	@Override
	public void getSecondPhoneDetail(String secondId) {
		mView.hideLoading();
		mService.getSecondPhoneDetail(secondId).enqueue(this);
	}

	@Override
	public void getSecondPhoneDetailUser(String secondId, String userId) {
		mView.hideLoading();
		// Same detail request as getSecondPhoneDetail with userId added.
		mService.getSecondPhoneDetailUser(secondId, userId).enqueue(this);
	}

	@Override
	public void getSecondPhoneSearchResult(String brandId) {
		mView.hideLoading();
		mService.getSecondPhoneSearchResult(brandId).enqueue(this);
	}

	@Override
	public void getSecondCommentList(String secondId, int pageIndex, int pageSize) {
		mView.hideLoading();
		mService.getSecondCommentList(secondId, pageIndex, pageSize).enqueue(this);
	}

	@Override
	public void getSecondPhoneAll() {
		mView.hideLoading();
		mService.getSecondPhoneAll().enqueue(this);
	}

	@Override
	public void getPhoneBrandList(int pageIdx, int pageSize) {
		mView.hideLoading();
		// pageIdx and pageSize are passed unchanged, so the paging base is whatever the endpoint
		// expects.
		mService.getPhoneBrandList(pageIdx, pageSize).enqueue(this);
	}

	@Override
	public void getRentPhoneDetail(String id) {
		mView.hideLoading();
		// Sends only the id, without the literal 2 or appArea that most mServiceRent calls carry.
		mServiceRent.getRentPhoneDetail(id).enqueue(this);
	}

	@Override
	public void getRentSearch(int appArea, String submitType,
			String searchObject, int pageCount, int pageIndex) {
		mView.hideLoading();
		// submitType moves to the first argument and the literal 2 is placed before appArea, so
		// the order differs from the parameter list.
		mServiceRent.getRentSearch(submitType, 2, appArea,searchObject,pageCount,pageIndex).enqueue(this);
	}

	@Override
	public void getRentComment(String id,int cidM,int cidS) {
		mView.hideLoading();
		// cidM and cidS are forwarded as given; this rent comment call uses mService.
		mService.getRentComment(id,cidM,cidS).enqueue(this);
	}

	@Override
	public void getRentGoodsFilterList(int appArea,String filters,int sort,int pageNum) {
		mView.hideLoading();
		mServiceRent.getRentGoodsFilterList(2, appArea,filters,sort,pageNum).enqueue(this);
	}

	/**
	 * Constants.KDATA and "201604051256" follow 2 and appArea here and in every order call below,
	 * so changing that pair means editing each call site.
	 */
	@Override
	public void setNowRent(int appArea, String pdId,String cmvId, String csvIds,String userid) {
		mView.hideLoading();
		mServiceRent.setNowRent(2, appArea, Constants.KDATA,"201604051256",
				pdId,cmvId,csvIds,userid)
				.enqueue(this);
	}

	/**
	 * "ESZZ" and "209" are put in front of the usual prefix; the same pair opens
	 * setRentSureReceived, getSalesSubmit, CommitRecycleOrder and several other calls.
	 */
	@Override
	public void getRentConfirmNowPay(int appArea,String pdId,String brandId, String paramList,String memberId,int rentTime,boolean rentFree,String safelyId,String remark,String consignee,String address,String phone,String cmvId) {
		mView.hideLoading();
		mServiceRent.getRentConfirmNowPay("ESZZ", "209", 2, appArea, Constants.KDATA,"201604051256",
				pdId,brandId,paramList,memberId,rentTime,rentFree,safelyId,remark,consignee,address,phone,cmvId)
				.enqueue(this);
		
	}

	@Override
	public void getRentProtocol(int appArea,String pdId,String memberId,int protocolType) {
		mView.hideLoading();
		mServiceRent.getRentProtocol(2, appArea,pdId,memberId,protocolType).enqueue(this);
	}

	@Override
	public void getRentOrderDetail(int appArea, String unId,String orderNo) {
		mView.hideLoading();
		mServiceRent.getRentOrderDetail(2, appArea,
				Constants.KDATA, "201604051256", unId,orderNo)
				.enqueue(this);
	}

	/**
	 * Calls getRentCancelOrder on the service although this method is named setRentCancleOrder.
	 */
	@Override
	public void setRentCancleOrder(int appArea, String unId, String roId,
			String paramStr) {
		mView.hideLoading();
		mServiceRent.getRentCancelOrder(2, appArea,
				Constants.KDATA, "201604051256", unId, roId, paramStr)
				.enqueue(this);
	}

	@Override
	public void setRentSureReceived(int appArea, String unId,
			String roId, String paramStr) {
		mView.hideLoading();
		mServiceRent.setRentSureReceived("ESZZ", "209", 2, appArea,
				Constants.KDATA, "201604051256", unId, roId, paramStr)
				.enqueue(this);
	}

	/**
	 * Bank and logistics fields are forwarded in the same order they are declared.
	 */
	@Override
	public void setRentDepositReturn(int appArea, String unId,
			String roId, String orderAddress, String trackingNo,
			String lgName, String transferAccId, String transferAccName,
			int bankCardClass, String byBank) {
		mView.hideLoading();
		mServiceRent.setRentDepositReturn(2, appArea,
				Constants.KDATA, "201604051256", unId,
				roId, orderAddress, trackingNo, lgName,
				transferAccId, transferAccName, bankCardClass, byBank)
				.enqueue(this);
	}

	@Override
	public void getRentTime(int appArea, String roId) {
		mView.hideLoading();
		// The rent time query needs only the shared prefix and the order id roId.
		mServiceRent.getRentTime(2, appArea,Constants.KDATA, "201604051256", roId).enqueue(this);
	}

	@Override
	public void setRentAgain(int appArea, String roId,
			int newRent) {
		mView.hideLoading();
		mServiceRent.setRentAgain(2, appArea,
				Constants.KDATA, "201604051256", roId, newRent)
				.enqueue(this);
	}

	@Override
	public void getRentProtocolNew(int appArea, String memberId,
			String userAddress, String userTel, String holdPrice,
			String monthPrice, String safetyPrice, String brandId,
			String specificationValues,String goodsName, String pdId, int rentTime) {
		mView.hideLoading();
		mServiceRent.getRentProtocolNew(2, appArea,
				memberId, userAddress, userTel, holdPrice, monthPrice,
				safetyPrice, brandId, pdId, specificationValues, goodsName, rentTime)
				.enqueue(this);
	}

	/**
	 * Here appArea comes before the literal 2, the reverse of most calls, so check the
	 * ContentManage signature before reordering.
	 */
	@Override
	public void getSalesGoodsFilterList(int appArea,int appType,int sort,int pageNum,String csvIds,String cmvId) {
		mView.hideLoading();
		mServiceRent.getSalesGoodsFilterList(appArea,2,sort,pageNum,csvIds,cmvId).enqueue(this);
	}
	@Override
	public void getSalesSearch(int appArea, int appType,
			int iPage, int iNumber, String searchKey, String searchUrl) {
		mView.hideLoading();
		// Same appArea-then-2 ordering as getSalesGoodsFilterList.
		mServiceRent.getSalesSearch(appArea,2,iPage,iNumber,searchKey,searchUrl).enqueue(this);
	}
	@Override
	public void getSalesAdrData(int appArea) {
		mView.hideLoading();
		mServiceRent.getSalesAdrData(2, appArea).enqueue(this);
	}
	@Override
	public void getSalesList(int appArea, String cmcId) {
		mView.hideLoading();
		mServiceRent.getSalesList(2, appArea, cmcId).enqueue(this);
	}
	/**
	 * The request is sent with the "ESZZ", "209", 2, appArea, Constants.KDATA and "201604051256"
	 * prefix, followed by pds, memberId and the delivery fields.
	 */
	@Override
	public void getSalesSubmit(int appArea, int phoneType,
			String kData, String key, String pds,
			Long memberId, String remark, String consignee,
			String address, String phone,
			boolean isSaleCart, String cmvId) {
		mView.hideLoading();
		mServiceRent.getSalesSubmit("ESZZ", "209", 2, appArea, Constants.KDATA, "201604051256",
				pds, memberId, remark, consignee, address, phone, isSaleCart, cmvId).enqueue(this);
	}
	@Override
	public void getSalesOrderList(int appArea, String ConsigneeId,
			int pageNum, int pageType, int statusType) {
		mView.hideLoading();
		// ConsigneeId is sent in the position the other order calls use for a member or user id.
		mServiceRent.getSalesOrderList(2, appArea,
				Constants.KDATA, "201604051256", ConsigneeId,
				pageNum, pageType, statusType).enqueue(this);
	}
	@Override
	public void getSalesOrderDetail(int appArea, String memberId,
			String drOrderNo) {
		mView.hideLoading();
		mServiceRent.getSalesOrderDetail(2, appArea,
				Constants.KDATA, "201604051256", memberId, drOrderNo)
				.enqueue(this);
	}
	@Override
	public void setSalesCancleOrder(int appArea, String memberId, String roId,
			String break_reason) {
		mView.hideLoading();
		mServiceRent.setSalesCancelOrder(2, appArea,
				Constants.KDATA, "201604051256", memberId, roId, break_reason)
				.enqueue(this);
	}
	@Override
	public void setSalesUserReceive(int appArea, String unId, String roId) {
		mView.hideLoading();
		mServiceRent.setSalesUserReceive(2, appArea,
				Constants.KDATA, "201604051256", unId, roId)
				.enqueue(this);
	}
	/**
	 * Refund details, payMethod and contact fields follow the shared prefix in declaration order.
	 */
	@Override
	public void setSalesRefundMoney(int appArea, String unId, String roId,
			String refundRemark, String refundReasonIds, int payMethod,
			String mobile, String openId, String userName) {
		mView.hideLoading();
		mServiceRent.setSalesRefundMoney(2, appArea,
				Constants.KDATA, "201604051256", unId,
				roId, refundRemark, refundReasonIds,
				payMethod, mobile, openId, userName)
				.enqueue(this);
	}
	@Override
	public void setSalesReturnUserSent(int appArea, String sorId,
			String socRemark, String logisNum, String logisName) {
		mView.hideLoading();
		mServiceRent.setSalesReturnUserSent(2, appArea,
				Constants.KDATA, "201604051256", sorId, socRemark, logisNum, logisName)
				.enqueue(this);
	}
	@Override
	public void setSalesExChangeUserSent(int appArea, String socId,
			String oslRemark, String logisNum, String logisName) {
		mView.hideLoading();
		mServiceRent.setSalesExChangeUserSent(2, appArea,
				Constants.KDATA, "201604051256", socId, oslRemark, logisNum, logisName)
				.enqueue(this);
	}
	@Override
	public void getSalesDetail(int appArea, String pId) {
		mView.hideLoading();
		mServiceRent.getSalesDetail(2, appArea, pId).enqueue(this);
	}
	/**
	 * imglist goes last as one String, so the caller packs all image references into it before
	 * calling.
	 */
	@Override
	public void getSalesExChange(int appArea, String unId, String memberId,
			String orderItemIds, String remark, String typeSourceId,
			String linkMan, String phone, String email, String imglist) {
		mView.hideLoading();
		mServiceRent.getSalesExChange(2, appArea,
				Constants.KDATA, "201604051256", unId, memberId,
				orderItemIds, remark, typeSourceId, linkMan, phone, email, imglist)
				.enqueue(this);
	}
	/**
	 * Like getSalesExChange, but with the refund fields refundWay, mobile, openId and userName
	 * inserted before imglist.
	 */
	@Override
	public void getSalesReturn(int appArea, String unId, String memberId,
			String orderItemIds, String remark, String typeSourceId,
			int refundWay, String mobile, String openId, String userName,
			String imglist) {
		mView.hideLoading();
		mServiceRent.getSalesReturn(2, appArea,
				Constants.KDATA, "201604051256", unId, memberId,
				orderItemIds, remark, typeSourceId, refundWay, mobile, openId, userName, imglist)
				.enqueue(this);
	}
	@Override
	public void getSalesExChangeList(int appArea, String unId) {
		mView.hideLoading();
		mServiceRent.getSalesExChangeList(2, appArea,
				Constants.KDATA, "201604051256", unId)
				.enqueue(this);
	}
	@Override
	public void getSalesReturnList(int appArea, String unId) {
		mView.hideLoading();
		mServiceRent.getSalesReturnList(2, appArea,
				Constants.KDATA, "201604051256", unId)
				.enqueue(this);
	}
	/**
	 * statusType is an int here, while getHistoryOrderList below takes orderStatus as a String.
	 */
	@Override
	public void getOrderList(int appArea, String memberId,
			int pageNum, String orderModule, int statusType) {
		mView.hideLoading();
		mServiceRent.getOrderList(2, appArea, Constants.KDATA, "201604051256", memberId, pageNum, orderModule, statusType)
		.enqueue(this);
	}

	@Override
	public void getHistoryOrderList(int appArea, String memberId,
			int pageNum, String orderModule, String orderStatus) {
		mView.hideLoading();
		mServiceRent.getHistoryOrderList(2, appArea, Constants.KDATA, "201604051256", memberId, pageNum, orderModule, orderStatus)
		.enqueue(this);
	}
	/**
	 * Runs for every reply from every request in this class, so the view must tell results apart
	 * by their content.
	 */
	@Override
	public void onResponse(Response<String> response, Retrofit retrofit) {
		// Clears the loading state a second time; the request methods already called hideLoading
		// before enqueueing.
		mView.hideLoading();

		// Retrofit gives a null body for non-2xx replies, and such replies are dropped here: the
		// view gets neither setData nor showError.
		if(response.body()!=null){
			String str = response.body();

			// The raw string reaches the view unparsed; any JSON handling happens in the view.
			mView.setData(str);
			L.d("RequestStr",str);
		}
	}

	/**
	 * Network and conversion failures arrive here; t.getMessage() may be null and is passed on
	 * unchanged.
	 */
	@Override
	public void onFailure(Throwable t) {
		mView.hideLoading();
		mView.showError(t.getMessage());
	}

	@Override
	public void phoneTribeAliPay(String val) {
		mView.hideLoading();
		// The payment proxy returns its reply through the same onResponse as every other request.
		mServicePay.phoneTribeAliPay(val).enqueue(this);
	}

	@Override
	public void phoneTribeWeChatPay(String body, String outTradeNo,
			int totalFee) {
		mView.hideLoading();
		// totalFee is an int and is forwarded as given; any unit conversion must happen before
		// this call.
		mServicePay.phoneTribeWeChatPay(body, outTradeNo, totalFee).enqueue(this);
		
	}

	@Override
	public void setOrderToComment(int appArea, String memberId,
			String type, String oId, String unSelectIds, String comment) {
		mView.hideLoading();
		mServiceRent.setOrderToComment(2, appArea,
				Constants.KDATA, "201604051256", memberId, type, oId, unSelectIds, comment)
				.enqueue(this);
	}
	@Override
	public void getSaleMainPhoneArea(int appArea,String cmcId) {
		mView.hideLoading();
		// "ESZZ" and "209" come after appArea here, not at the front as in the order calls.
		mServiceRent.getSaleMainPhoneArea(2, appArea, "ESZZ",
				"209", cmcId).enqueue(this);		
	}

	@Override
	public void getRecycleSearch(int appArea, String version,
			String searchObject, int pageNum) {
		mView.hideLoading();
		// version is moved to the first argument ahead of the literal 2.
		mServiceRent.getRecycleSearch(version, 2, appArea, searchObject, pageNum).enqueue(this);
	}

	@Override
	public void getNstrumentList(int appArea, int pageIdx, int pageSize) {
		mView.hideLoading();
		// Another call that puts appArea before the literal 2.
		mServiceRent.getNstrumentList(appArea, 2, pageIdx, pageSize).enqueue(this);
	}

	@Override
	public void getCompanyAddress(int appArea) {
		mView.hideLoading();
		// Carries the "ESZZ" and "209" pair but no Constants.KDATA or "201604051256".
		mServiceRent.getCompanyAddress("ESZZ","209",2,appArea)
		.enqueue(this);
	}

	@Override
	public void getFragmentSyInfo(int appArea, String version) {
		mView.hideLoading();
		// The four special and homepage calls below share one pattern: appArea, 2, the caller's
		// version, then "ESZZ".
		mServiceRent.getFragmentSyInfo(appArea, 2, version,"ESZZ").enqueue(this);
	}

	@Override
	public void getFragmentSpecialInfo(int appArea, String version) {
		mView.hideLoading();
		mServiceRent.getFragmentSpecialInfo(appArea, 2, version,"ESZZ").enqueue(this);
	}

	@Override
	public void getRecycleSpecialInfo(int appArea, String version) {
		mView.hideLoading();
		mServiceRent.getRecycleSpecialInfo(appArea, 2, version,"ESZZ").enqueue(this);
	}

	@Override
	public void getFragmentSpecialTitle(int appArea, String version) {
		mView.hideLoading();
		mServiceRent.getFragmentSpecialTitle(appArea, 2, version,"ESZZ").enqueue(this);
	}

	@Override
	public void getRecycleSpecialTitle(int appArea, String version) {
		mView.hideLoading();
		mServiceRent.getRecycleSpecialTitle(appArea, 2, version,"ESZZ").enqueue(this);
	}

	@Override
	public void getServiceTelType(int appArea, int afsChargePhoneType) {
		mView.hideLoading();
		mServiceRent.getServiceTelType(2, appArea, afsChargePhoneType).enqueue(this);
	}

	//转转维修
	@Override
	public void getRepairSubmitOrder(int appArea, String rpId, String recId, String memberId,
									 String userName, String userTel, String remark, double price) {
		// appArea precedes the literal 2 after the "ESZZ" and "209" pair; price is forwarded as a
		// double.
		mView.hideLoading();
		mServiceRent.getRepairSubmitOrder("ESZZ", "209", appArea, 2, rpId, recId, memberId, userName, userTel,
				remark, price).enqueue(this);
	}

	@Override
	public void getRepairSelectStoreSubmitOrder(int appArea, String offLineOrderNo, String shop_num,
												 String value) {
		mView.hideLoading();
		mServiceRent.getRepairSelectStoreSubmitOrder(appArea, 2, offLineOrderNo, shop_num, value).enqueue(this);
		
	}

	@Override
	public void getRepairFinish(int appArea, String offLineOrderNo,
			double confirmPrice, String memberId, String content) {
		mView.hideLoading();
		// confirmPrice is forwarded as a double with the order number and member id.
		mServiceRent.getRepairFinish(appArea, 2, offLineOrderNo, confirmPrice, memberId, content).enqueue(this);
		
	}

	@Override
	public void getRepairDetail(int appArea, int prbType) {
		mView.hideLoading();
		mServiceRent.getRepairDetail(appArea, 2, prbType)
		.enqueue(this);
	}

	@Override
	public void getRepairStoreDetail(int appArea, String shop_num) {
		mView.hideLoading();
		mServiceRent.getRepairStoreDetail(appArea, 2,shop_num)
		.enqueue(this);
	}

	@Override
	public void getRepairStoreList(int appArea, double longitude,
			double latitude, String cmId) {
		mView.hideLoading();
		// longitude and latitude keep the caller's order, so swapping them at the call site would
		// send wrong coordinates.
		mServiceRent.getRepairStoreList(appArea, 2,longitude, latitude, cmId)
		.enqueue(this);
	}

	@Override
	public void getRepairStoreSendAds(int appArea) {
		mView.hideLoading();
		mServiceRent.getRepairStoreSendAds(appArea, 2)
		.enqueue(this);
	}

	@Override
	public void getRepairOrderList(int appArea,String cmId, int iPage, int iNumber,int type) {
		mView.hideLoading();
		// Paging uses iPage and iNumber, with type as the final filter.
		mServiceRent.getRepairOrderList(2, appArea, cmId, iPage, iNumber, type)
		.enqueue(this);
	}

	@Override
	public void getRepairReview(int appArea, String shop_num,
			int iPage, int iNumber) {
		mView.hideLoading();
		mServiceRent.getRepairReview(2, appArea, shop_num, iPage, iNumber)
		.enqueue(this);
		
	}
	@Override
	public void CommitRecycleOrder(int appArea,String uId,String orderId,String sendPerson,
								   String sendPhone,String sendAddr,int payVla,String bankName,String bankCardId,
								   String vCardAtName,String leaveMsg) {
		mView.hideLoading();
		// Uses the complete prefix of "ESZZ", "209", 2, appArea, Constants.KDATA and
		// "201604051256" before the recycle order fields.
		mServiceRent.CommitRecycleOrder("ESZZ", "209", 2,appArea,Constants.KDATA,"201604051256",uId,
				orderId,sendPerson,sendPhone,sendAddr,payVla,bankName,bankCardId,vCardAtName,leaveMsg)
				.enqueue(this);
	}

	@Override
	public void getPayType(int appAreaType, String uId) {
		mView.hideLoading();
		// Here the literal 2 comes before "ESZZ" and "209", the reverse of the other calls that
		// carry that pair.
		mServiceRent.getPayType(2, "ESZZ", "209", appAreaType, uId)
		.enqueue(this);
	}

	@Override
	public void getRecycleBrandTypeList(int appArea, String version,
			String brandId) {
		mView.hideLoading();
		mServiceRent.getRecycleBrandTypeList(version, 2, appArea, brandId)
		.enqueue(this);
	}

	@Override
	public void getRecycleGenerateRecyclePrice(int appArea, String prbId,
			String csvIds) {
		mView.hideLoading();
		// prbId and csvIds go after the shared prefix; the price is worked out by the endpoint
		// from them.
		mServiceRent.getRecycleGenerateRecyclePrice(2,appArea,
				Constants.KDATA,"201604051256",prbId,csvIds)
		.enqueue(this);
	}

	@Override
	public void getRecycleSheet(int appArea, String unId,String paramAddr,String prbId,String paramSubmitId,
								double priceTotal) {
		mView.hideLoading();
		// priceTotal is a double passed as given, not recalculated here.
		mServiceRent.getRecycleSheet(2,appArea,Constants.KDATA,"201604051256",
				unId,paramAddr,prbId,paramSubmitId,priceTotal)
		.enqueue(this);
	}

	@Override
	public void getRecycleBrandList(int appArea, String version) {
		mView.hideLoading();
		mServiceRent.getRecycleBrandList(version, 2, appArea).enqueue(this);
	}

	@Override
	public void getRecycleAdrData(int appArea) {
		mView.hideLoading();
		mServiceRent.getRecycleAdrData(2, appArea).enqueue(this);

	}

	@Override
	public void getRecycleCommentList(int appArea, String fId,
			int pageNum) {
		mView.hideLoading();
		mServiceRent.getRecycleCommentList(2, appArea, fId, pageNum).enqueue(this);
	}

	@Override
	public void getRecycleAll() {
		mView.hideLoading();
		// Takes no arguments, so every call asks for the same list.
		mServiceRent.getRecycleAll().enqueue(this);
	}

	@Override
	public void setRecycleCancleOrder(int appArea, String memberId,
			String orderId, String remark) {
		mView.hideLoading();
		// Each recycle order step below (cancel, reject, received, send, accept) sends the shared
		// prefix with memberId, orderId and remark.
		mServiceRent.setRecycleCancleOrder(2, appArea, Constants.KDATA, "201604051256", memberId, orderId, remark).enqueue(this);
	}

	@Override
	public void setRecycleUserNo(int appArea, String memberId,
			String orderId, String remark) {
		mView.hideLoading();
		// This step and getRecycleOrderDetail also put "ESZZ" and "209" in front; the other
		// recycle steps do not.
		mServiceRent.setRecycleUserNo("ESZZ", "209", 2, appArea, Constants.KDATA, "201604051256", memberId, orderId, remark).enqueue(this);
	}

	@Override
	public void setRecycleUserReceived(int appArea, String memberId,
			String orderId, String remark) {
		mView.hideLoading();
		mServiceRent.setRecycleUserReceived(2, appArea, Constants.KDATA, "201604051256", memberId, orderId, remark).enqueue(this);
	}

	@Override
	public void setRecycleUserSend(int appArea, String memberId,
			String orderId, String remark,String trackingNo,String express) {
		mView.hideLoading();
		// trackingNo and express are added after remark for the send step.
		mServiceRent.setRecycleUserSend(2, appArea, Constants.KDATA, "201604051256", memberId, orderId, remark,trackingNo,express).enqueue(this);
	}

	@Override
	public void setRecycleUserYes(int appArea, String memberId,
			String orderId, String remark) {
		mView.hideLoading();
		mServiceRent.setRecycleUserYes(2, appArea, Constants.KDATA, "201604051256", memberId, orderId, remark).enqueue(this);
	}

	@Override
	public void getRecycleOrderDetail(int appArea, String memberId,
			String orderId) {
		mView.hideLoading();
		mServiceRent.getRecycleOrderDetail("ESZZ", "209", 2, appArea, Constants.KDATA, "201604051256", memberId, orderId).enqueue(this);
	}

	@Override
	public void getBeautifyPrice(String xiTongId, String bwId,String dyId) {
		mView.hideLoading();
		// The beautify price calls go through mService with string ids and no prefix.
		mService.getBeautifyPrice(xiTongId, bwId, dyId).enqueue(this);
	}

	@Override
	public void getBeautifyBackPrice(String colorId, String xiTongId) {
		mView.hideLoading();
		mService.getBeautifyBackPrice(colorId, xiTongId).enqueue(this);
	}

	@Override
	public void getRecycleCount(int appType) {
		mView.hideLoading();
		// appType is placed after the literal 2.
		mServiceRent.getRecycleCount(2, appType).enqueue(this);
	}

	@Override
	public void getPartAll() {
		mView.hideLoading();
		mService.getPartAll().enqueue(this);
	}

	@Override
	public void getPartDetail(String partId) {
		mView.hideLoading();
		mService.getPartDetail(partId).enqueue(this);
	}

	@Override
	public void getPartDetailUser(String partId, String userId) {
		mView.hideLoading();
		mService.getPartDetailUser(partId, userId).enqueue(this);
	}

	@Override
	public void getSinglePartList(String typeId) {
		mView.hideLoading();
		mService.getSinglePartList(typeId).enqueue(this);
	}

	/**
	 * Same four-way choice for part types: model must be non-null, the -1f marker means no price
	 * range, and a mixed pair sends nothing.
	 */
	@Override
	public void getPartTypeList(int cid, int cidPage, String vlaue,
			int orderType,String model,float svPriceMin,float svPriceMax) {
		mView.hideLoading();
		
		if(model.equals("") && svPriceMin==-1f && svPriceMax==-1f){
			//动态获取配件分类下的分类接口
			mService.getPartTypeNormal(cid, cidPage, vlaue, orderType).enqueue(this);
		}else if(model.equals("") && svPriceMin!=-1f && svPriceMax!=-1f){
			//动态获取分类->筛选的配件分类下的分类接口
			mService.getPartTypeMinToMax(cid, cidPage, vlaue, orderType, svPriceMin, svPriceMax)
			.enqueue(this);
		}else if(!model.equals("") && svPriceMin!=-1f && svPriceMax!=-1f){
			//动态获取分类->标签->筛选的配件
			mService.getPartTypeSelect(cid, cidPage, vlaue, orderType, model, svPriceMin, svPriceMax)
			.enqueue(this);
		}else if(!model.equals("") && svPriceMin==-1f && svPriceMax==-1f){
			//动态获取分类->标签的配件
			mService.getPartTypeLabel(cid, cidPage, vlaue, orderType, model)
			.enqueue(this);
		}
	}

	@Override
	public void getPartTypeList2(int pageIdx, int pageSize) {
		mView.hideLoading();
		mService.getPartTypeList2(pageIdx, pageSize).enqueue(this);
	}

	@Override
	public void getPartCommentList(String partId, int cidM, int cidS) {
		mView.hideLoading();
		mService.getPartCommentList(partId, cidM, cidS).enqueue(this);
	}

	/**
	 * Same four-way choice as getSecondList for parts, keyed on an empty model and -1f bounds.
	 */
	@Override
	public void getPartList(int cid, int cidPage, int sort,String model,float svPriceMin,float svPriceMax) {
		mView.hideLoading();
		
		if(model.equals("") && svPriceMin==-1f && svPriceMax==-1f){
			//动态获取普通的配件
			mService.getPartNormal(cid, cidPage, sort).enqueue(this);
		}else if(model.equals("") && svPriceMin!=-1f && svPriceMax!=-1f){
			//动态获取分类->筛选的配件
			mService.getPartMinToMax(cid, cidPage, sort, svPriceMin, svPriceMax)
			.enqueue(this);
		}else if(!model.equals("") && svPriceMin!=-1f && svPriceMax!=-1f){
			//动态获取分类->标签->筛选的配件
			mService.getPartSelect(cid, cidPage, sort, model, svPriceMin, svPriceMax)
			.enqueue(this);
		}else if(!model.equals("") && svPriceMin==-1f && svPriceMax==-1f){
			//动态获取分类->标签的配件
			mService.getPartLabel(cid, cidPage, sort, model)
			.enqueue(this);
		}

	}

	@Override
	public void getProductDetailAlbums(String productId) {
		mView.hideLoading();
		mService.getProductDetailAlbums(productId).enqueue(this);
		
	}
	

	@Override
	public void getRecycleEvaluateList(int appArea, String recycleProductId) {
		mView.hideLoading();
		mServiceRent.getRecycleEvaluateList(2, appArea, Constants.KDATA, "201604051256", recycleProductId).enqueue(this);
	}

	@Override
	public void getSecondConfirmInfo(String goodsId,
									 String propId,
									 int count,
									 String userId,
									 int pmoney){
		mView.hideLoading();
		// count and pmoney are ints and are forwarded unchanged with the goods and property ids.
		mService.getSecondConfirmInfo(goodsId, propId, count, userId, pmoney)
				.enqueue(this);
	}

	@Override
	public void getPartConfirmInfo(String goodsId,
								   String propId,
								   int count,
								   String userId,
								   int pmoney){
		mView.hideLoading();
		mService.getPartConfirmInfo(goodsId, propId, count, userId, pmoney).enqueue(this);
	}

	@Override
	public void uploadBeauInfo(String userName, String mller,String imgs) {
		mView.hideLoading();
		// imgs is one String, so the caller joins the image references before calling.
		mService.uploadBeauInfo(userName, mller,imgs).enqueue(this);
	}

	@Override
	public void getVersion(int appArea,String lastVersion) {
		mView.hideLoading();
		// lastVersion is passed as given after the "ESZZ", "209", 2 and appArea prefix.
		mServiceRent.getVersion("ESZZ","209",2, appArea, lastVersion).enqueue(this);
	}

	@Override
	public void getShare() {
		mView.hideLoading();
		// Sends two constant strings and no caller input, so each call requests the same share
		// data.
		mServiceRent.getShare("ESZZ","nomarlShare").enqueue(this);
	}
}
