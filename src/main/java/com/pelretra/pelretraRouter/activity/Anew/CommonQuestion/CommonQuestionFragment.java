/*
 * Shows a list of common questions whose answers expand beneath them, filled from a JSON string
 * cached in shared preferences or, when that yields nothing, from string arrays bundled as
 * resources. onActivityCreated picks the language and whether the mesh or the common question set
 * applies, then calls getQuestions, which fills two parallel lists of questions and answers. If
 * either list is still empty it loads the bundled arrays for the same set instead. The inner
 * adapter shows each question as a group with a single answer child at the same index. The click
 * and expand listeners share lastExpandPosition and LastView to rotate arrow icons and to collapse
 * the previously opened group when another one opens.
 */
package com.pelretra.pelretraRouter.activity.Anew.CommonQuestion;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.google.gson.Gson;
import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.Bean.CommonQuestionBean;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseFragment;
import com.pelretra.pelretraRouter.network.net.CommonKeyValue;
import com.pelretra.pelretraRouter.network.net.NetWorkUtils;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.network.net.SharedPreferencesUtils;
import com.pelretra.pelretraRouter.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 常见问题
 */

public class CommonQuestionFragment extends BaseFragment{
    /**
     * Assigned by CommonQuestionFragment_ViewBinding, which throws if the layout lacks this view
     * id.
     */
    @BindView(R.id.help_feedback_expandable_list_view)
    ExpandableListView mQuestionLv;
    /**
     * Questions and answers are kept in step: the answer to mListQ.get(i) is mListA.get(i).
     * getQuestions replaces both lists with new instances on every call.
     */
    private List<String> mListQ;
    private List<String> mListA;
    /**
     * -1 means no group has been expanded yet. The expand listener updates it, and nothing resets
     * it when a group collapses.
     */
    private int lastExpandPosition = -1;
    /**
     * The group row clicked most recently, so its arrow can be turned back when a different group
     * is clicked.
     */
    private View LastView;
    /**
     * Chooses between the mesh and the common branch in getQuestions and between the nova and
     * common fallback arrays, so it must be set before getQuestions runs.
     */
    private boolean isMesh;
    /**
     * A code compared against the constants below. A value matching none of them adds nothing in
     * getQuestions, so the bundled arrays are shown.
     */
    String language = "";

    /**
     * These are final and initialised with literals, so they are compile-time constants and can
     * serve as the switch case labels in getQuestions.
     */
    private final String ZH = "zh";
    private final String TW = "tw";//台湾中文
    private final String EN = "en";
    private final String UK = "uk";
    private final String RU = "ru";
    private final String DE = "de";
    private final String ES = "es";
    private final String ID = "id";
    private final String IT = "it";
    private final String KO = "ko";
    private final String PL = "pl";
    private final String BR = "br";
    private final String RO = "ro";
    private final String TR = "tr";
    /**
     * Raw cached JSON, reread from shared preferences on each getQuestions call.
     */
    private String json="";

    /**
     * Exposes one group per question with exactly one child holding its answer, read from the list
     * references passed to the constructor.
     */
    private class CommonQuestionAdapter extends BaseExpandableListAdapter {

        private List<String> mListQ;
        private List<String> mListA;


        private CommonQuestionAdapter(List<String> listQ,List<String> listA) {
            mListQ = listQ;
            mListA = listA;
        }

        @Override
        public int getGroupCount() {
            // The group count comes only from the questions, so mListA must be at least as long or
            // getChild and getChildView throw IndexOutOfBoundsException.
            return mListQ.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return 1;
        }

        @Override
        public Object getGroup(int groupPosition) {
            return mListQ.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            // Each group has a single child, so the answer is looked up by groupPosition alone and
            // childPosition is always 0.
            return mListA.get(groupPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            // childPosition is always 0, so every child id is 0.
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            // The holder is created and attached as the tag only when a new row is inflated.
            // Recycled rows already carry the holder from their first inflation.
            QuestionHolder holder = null;
            if (convertView == null) {
                holder = new QuestionHolder();
                convertView = LayoutInflater.from(activity).inflate(R.layout.new_item_common_question, null);
                holder.questionText = (TextView) convertView.findViewById(R.id.item_common_question_tv_Q);
                holder.arrow = (ImageView) convertView.findViewById(R.id.item_common_question_iv_arrow);
                convertView.setTag(holder);
            }
            ((QuestionHolder)convertView.getTag()).questionText.setText(mListQ.get(groupPosition));
            return convertView;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                                 ViewGroup parent) {
            // Answer rows keep no holder, so the text view is looked up again on every bind.
            if (convertView == null) {
                convertView = LayoutInflater.from(activity).inflate(R.layout.new_item_common_answer, null);
            }
            TextView aText = (TextView) convertView.findViewById(R.id.item_common_question_tv_A);
            aText.setText(mListA.get(groupPosition));
            return convertView;
        }

        /**
         * Cached views of a question row, stored as the row's tag. The group click listener reads
         * it back to rotate the arrow.
         */
        public class QuestionHolder {
            TextView questionText;
            ImageView arrow;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }


    @Override
    public int getLayoutID() {
        // The layout inflated for this fragment, which must contain the expandable list view bound
        // above.
        return R.layout.new_layout_common_question;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Removes the default group indicator. The arrow ImageView in each question row takes its
        // place.
        mQuestionLv.setGroupIndicator(null);
        language = Utils.getLanguageForPlugin();
        // Without a network the mesh set is never chosen, so offline users always get the common
        // questions.
        isMesh = NetWorkUtils.getInstence().isMeshDevices();
        if (!Utils.isNetworkAvailable(activity)){
            isMesh = false;
        }

        // This must follow the two assignments above because getQuestions switches on both
        // language and isMesh.
        getQuestions();


        // Falls back to the bundled arrays whenever getQuestions added nothing: no cached JSON, a
        // parse failure, an unmatched language, or an empty list for that language. For example, a
        // language of "fr" matches no case, both lists stay empty, and common_question plus
        // common_answer are loaded when isMesh is false.
        if (mListA == null || mListA.size() <= 0||mListQ==null||mListQ.size() <= 0) {
            if(isMesh){
                mListQ.addAll(Arrays.asList(getResources().getStringArray(R.array.nova_question)));
                mListA.addAll(Arrays.asList(getResources().getStringArray(R.array.nova_answer)));
            }else {
                mListQ.addAll(Arrays.asList(getResources().getStringArray(R.array.common_question)));
                mListA.addAll(Arrays.asList(getResources().getStringArray(R.array.common_answer)));
            }
        }
        // The adapter receives the same list instances, so it sees whatever was added above.
        CommonQuestionAdapter adapter = new CommonQuestionAdapter(mListQ,mListA);
        mQuestionLv.setAdapter(adapter);
        // Rotates arrows by hand: 180 degrees marks an open question and 0 a closed one.
        mQuestionLv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                if(LastView!=null){
                    // Example: group 2 is open with its arrow at 180 and the user taps group 5.
                    // Group 2's arrow goes back to 0 here, group 5's goes to 180 below, and the
                    // expand listener then collapses group 2.
                    if (lastExpandPosition >= 0 && lastExpandPosition != groupPosition) {
                        CommonQuestionAdapter.QuestionHolder holder = (CommonQuestionAdapter.QuestionHolder)LastView.getTag();
                        if(holder.arrow.getRotation()==180){
                            holder.arrow.setRotation(0);
                        }
                    }
                }
                // Toggles the clicked row's arrow, so tapping an open question again turns it back
                // to 0 as it collapses.
                CommonQuestionAdapter.QuestionHolder holder = (CommonQuestionAdapter.QuestionHolder)v.getTag();
                float rotation = holder.arrow.getRotation();
                if (rotation == 180) {
                    holder.arrow.setRotation(0);
                } else {
                    holder.arrow.setRotation(180);
                }
                LastView = v;
                // Returning false lets ExpandableListView carry out the expand or collapse itself,
                // which is what triggers onGroupExpand.
                return false;
            }
        });
        // Keeps only the newest expanded answer open by collapsing the previous one.
        mQuestionLv.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // The isGroupExpanded check skips the collapse when the user already closed that
                // group, since lastExpandPosition is not cleared on collapse.
                if (lastExpandPosition >= 0 && mQuestionLv.isGroupExpanded(lastExpandPosition) && lastExpandPosition != groupPosition) {
                    LogUtil.e("lastExpandPosition",lastExpandPosition+"");
                    mQuestionLv.collapseGroup(lastExpandPosition);
                }
                lastExpandPosition = groupPosition;
                LogUtil.e("last",lastExpandPosition+"");
            }
        });
    }
    /**
     * Reads the cached JSON, parses it with Gson into CommonQuestionBean, takes the mesh or common
     * section, then copies each question and answer pair for the current language. Every early
     * return leaves both lists empty, which makes onActivityCreated use the bundled arrays.
     */
    private void getQuestions() {

        // Fresh lists on every call, so earlier content is discarded and the fields point to new
        // instances.
        mListQ = new ArrayList<>();
        mListA = new ArrayList<>();

        json = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.JSON_OF_QUESTION_DIR,CommonKeyValue.QUESTION_KEY);

        // TextUtils.isEmpty is true for both null and "", so nothing is cached in either case.
        if(TextUtils.isEmpty(json)){
            return;
        }
        CommonQuestionBean commonQuestionBean = null;
        // Any exception thrown while parsing is swallowed, leaving the lists empty for the
        // fallback.
        try {
            commonQuestionBean = new Gson().fromJson(json,CommonQuestionBean.class);
        }catch (Exception e){
            return;
        }
        // A null parse result is treated the same way as a failed parse.
        if (null == commonQuestionBean){
            return;
        }

        if(isMesh) {

            CommonQuestionBean.MeshBean meshBean = commonQuestionBean.getMesh();

            // A string switch compares with equals, so only exact lowercase codes such as "tw" or
            // "en" match.
            switch (language){
                case TW:

                    List<CommonQuestionBean.MeshBean.ChtBeanX> cht = meshBean.getCht();
                    // An absent or empty list for the language returns before anything is added,
                    // so the bundled arrays are used instead.
                    if(null==cht||cht.size()<=0){
                        return;
                    }
                    // Each entry adds one question and one answer together, which keeps the two
                    // lists aligned by index.
                    for(CommonQuestionBean.MeshBean.ChtBeanX it :cht){

                        mListQ.add(it.getQuestion());
                        mListA.add(it.getAnswer());

                    }

                    break;
                case EN:
                    List<CommonQuestionBean.MeshBean.EnBeanX> en = meshBean.getEn();
                    if(null==en||en.size()<=0){
                        return;
                    }
                    for(CommonQuestionBean.MeshBean.EnBeanX it :en){

                        mListQ.add(it.getQuestion());
                        mListA.add(it.getAnswer());

                    }

                    break;
                case UK:
                    List<CommonQuestionBean.MeshBean.UkBeanX> uk = meshBean.getUk();
                    if(null==uk||uk.size()<=0){
                        return;
                    }
                    for(CommonQuestionBean.MeshBean.UkBeanX it :uk){

                        mListQ.add(it.getQuestion());
                        mListA.add(it.getAnswer());

                    }

                    break;
                case RU:
                    List<CommonQuestionBean.MeshBean.RuBeanX> ru = meshBean.getRu();
                    if(null==ru||ru.size()<=0){
                        return;
                    }
                    for(CommonQuestionBean.MeshBean.RuBeanX it :ru){

                        mListQ.add(it.getQuestion());
                        mListA.add(it.getAnswer());

                    }

                    break;
                case DE:
                    List<CommonQuestionBean.MeshBean.DeBeanX> de = meshBean.getDe();
                    if(null==de||de.size()<=0){
                        return;
                    }
                    for(CommonQuestionBean.MeshBean.DeBeanX it :de){

                        mListQ.add(it.getQuestion());
                        mListA.add(it.getAnswer());

                    }

                    break;
                case ES:
                    List<CommonQuestionBean.MeshBean.EsBeanX> es = meshBean.getEs();
                    if(null==es||es.size()<=0){
                        return;
                    }
                    for(CommonQuestionBean.MeshBean.EsBeanX it :es){

                        mListQ.add(it.getQuestion());
                        mListA.add(it.getAnswer());

                    }

                    break;
                case ID:
                    List<CommonQuestionBean.MeshBean.IdBeanX> id = meshBean.getId();
                    if(null==id||id.size()<=0){
                        return;
                    }
                    for(CommonQuestionBean.MeshBean.IdBeanX it :id){

                        mListQ.add(it.getQuestion());
                        mListA.add(it.getAnswer());

                    }
                    break;
                case IT:
                    List<CommonQuestionBean.MeshBean.ItBeanX> it = meshBean.getIt();
                    if(null==it||it.size()<=0){
                        return;
                    }
                    for(CommonQuestionBean.MeshBean.ItBeanX itt :it){

                        mListQ.add(itt.getQuestion());
                        mListA.add(itt.getAnswer());

                    }

                    break;
                case KO:
                    List<CommonQuestionBean.MeshBean.KoBeanX> ko = meshBean.getKo();
                    if(null==ko||ko.size()<=0){
                        return;
                    }
                    for(CommonQuestionBean.MeshBean.KoBeanX kk :ko){

                        mListQ.add(kk.getQuestion());
                        mListA.add(kk.getAnswer());

                    }

                    break;
                case PL:
                    List<CommonQuestionBean.MeshBean.PlBeanX> pl = meshBean.getPl();
                    if(null==pl||pl.size()<=0){
                        return;
                    }
                    for(CommonQuestionBean.MeshBean.PlBeanX plu :pl){

                        mListQ.add(plu.getQuestion());
                        mListA.add(plu.getAnswer());

                    }

                    break;
                case BR:
                    List<CommonQuestionBean.MeshBean.BrBeanX> br = meshBean.getBr();
                    if(null==br||br.size()<=0){
                        return;
                    }
                    for(CommonQuestionBean.MeshBean.BrBeanX br2 :br){

                        mListQ.add(br2.getQuestion());
                        mListA.add(br2.getAnswer());

                    }

                    break;
                case RO:
                    List<CommonQuestionBean.MeshBean.RoBeanX > ro = meshBean.getRo();
                    if(null==ro||ro.size()<=0){
                        return;
                    }
                    for(CommonQuestionBean.MeshBean.RoBeanX ro2 :ro){

                        mListQ.add(ro2.getQuestion());
                        mListA.add(ro2.getAnswer());

                    }

                    break;
                case TR:
                    List<CommonQuestionBean.MeshBean.TrBeanX> tr = meshBean.getTr();
                    if(null==tr||tr.size()<=0){
                        return;
                    }
                    for(CommonQuestionBean.MeshBean.TrBeanX tr2 :tr){

                        mListQ.add(tr2.getQuestion());
                        mListA.add(tr2.getAnswer());

                    }

                    break;
                // The ZH case reads getCh, while TW above reads getCht.
                case ZH:
                    List<CommonQuestionBean.MeshBean.ChBeanX> ch = meshBean.getCh();
                    if(null==ch||ch.size()<=0){
                        return;
                    }
                    for(CommonQuestionBean.MeshBean.ChBeanX zh :ch){

                        mListQ.add(zh.getQuestion());
                        mListA.add(zh.getAnswer());

                    }

                    break;
                // Languages not listed add nothing here and end up with the bundled arrays.
                default:
                    break;
            }


        }else{

            // Mirrors the mesh branch case by case, using the common section's bean types.
            CommonQuestionBean.CommonBean commonBean = commonQuestionBean.getCommon();
            switch (language){
                case TW:

                    List<CommonQuestionBean.CommonBean.ChtBean> cht = commonBean.getCht();
                    // As in the mesh branch, an absent or empty list returns early so the bundled
                    // common arrays are shown.
                    if(null==cht||cht.size()<=0){
                        return;
                    }
                    for(CommonQuestionBean.CommonBean.ChtBean r :cht){

                        mListQ.add(r.getQuestion());
                        mListA.add(r.getAnswer());

                    }

                    break;
                case EN:
                    List<CommonQuestionBean.CommonBean.EnBean> en = commonBean.getEn();
                    if(null==en||en.size()<=0){
                        return;
                    }
                    // One question and one answer are added per entry, so both lists grow by the
                    // same count.
                    for(CommonQuestionBean.CommonBean.EnBean w :en){

                        mListQ.add(w.getQuestion());
                        mListA.add(w.getAnswer());

                    }

                    break;
                case UK:
                    List<CommonQuestionBean.CommonBean.UkBean> uk = commonBean.getUk();
                    if(null==uk||uk.size()<=0){
                        return;
                    }
                    for(CommonQuestionBean.CommonBean.UkBean q :uk){

                        mListQ.add(q.getQuestion());
                        mListA.add(q.getAnswer());

                    }

                    break;
                case RU:
                    List<CommonQuestionBean.CommonBean.RuBean> ru = commonBean.getRu();
                    if(null==ru||ru.size()<=0){
                        return;
                    }
                    for(CommonQuestionBean.CommonBean.RuBean e :ru){

                        mListQ.add(e.getQuestion());
                        mListA.add(e.getAnswer());

                    }

                    break;
                case DE:
                    List<CommonQuestionBean.CommonBean.DeBean> de = commonBean.getDe();
                    if(null==de||de.size()<=0){
                        return;
                    }
                    for(CommonQuestionBean.CommonBean.DeBean t :de){

                        mListQ.add(t.getQuestion());
                        mListA.add(t.getAnswer());

                    }

                    break;
                case ES:
                    List<CommonQuestionBean.CommonBean.EsBean> es = commonBean.getEs();
                    if(null==es||es.size()<=0){
                        return;
                    }
                    for(CommonQuestionBean.CommonBean.EsBean y :es){

                        mListQ.add(y.getQuestion());
                        mListA.add(y.getAnswer());

                    }

                    break;
                case ID:
                    List<CommonQuestionBean.CommonBean.IdBean> id = commonBean.getId();
                    if(null==id||id.size()<=0){
                        return;
                    }
                    for(CommonQuestionBean.CommonBean.IdBean u :id){

                        mListQ.add(u.getQuestion());
                        mListA.add(u.getAnswer());

                    }

                    break;
                case IT:
                    List<CommonQuestionBean.CommonBean.ItBean> it = commonBean.getIt();
                    if(null==it||it.size()<=0){
                        return;
                    }
                    for(CommonQuestionBean.CommonBean.ItBean i :it){

                        mListQ.add(i.getQuestion());
                        mListA.add(i.getAnswer());

                    }

                    break;
                case KO:
                    List<CommonQuestionBean.CommonBean.KoBean> ko = commonBean.getKo();
                    if(null==ko||ko.size()<=0){
                        return;
                    }
                    for(CommonQuestionBean.CommonBean.KoBean o :ko){

                        mListQ.add(o.getQuestion());
                        mListA.add(o.getAnswer());

                    }

                    break;
                case PL:
                    List<CommonQuestionBean.CommonBean.PlBean> pl = commonBean.getPl();
                    if(null==pl||pl.size()<=0){
                        return;
                    }
                    for(CommonQuestionBean.CommonBean.PlBean p :pl){

                        mListQ.add(p.getQuestion());
                        mListA.add(p.getAnswer());

                    }

                    break;
                case BR:
                    List<CommonQuestionBean.CommonBean.BrBean> br = commonBean.getBr();
                    if(null==br||br.size()<=0){
                        return;
                    }
                    for(CommonQuestionBean.CommonBean.BrBean b:br){

                        mListQ.add(b.getQuestion());
                        mListA.add(b.getAnswer());

                    }

                    break;
                case RO:
                    List<CommonQuestionBean.CommonBean.RoBean> ro = commonBean.getRo();
                    if(null==ro||ro.size()<=0){
                        return;
                    }
                    for(CommonQuestionBean.CommonBean.RoBean n:ro){

                        mListQ.add(n.getQuestion());
                        mListA.add(n.getAnswer());

                    }

                    break;
                case TR:
                    List<CommonQuestionBean.CommonBean.TrBean> tr = commonBean.getTr();
                    if(null==tr||tr.size()<=0){
                        return;
                    }
                    for(CommonQuestionBean.CommonBean.TrBean tt:tr){

                        mListQ.add(tt.getQuestion());
                        mListA.add(tt.getAnswer());

                    }

                    break;
                case ZH:
                    List<CommonQuestionBean.CommonBean.ChBean> ch = commonBean.getCh();
                    if(null==ch||ch.size()<=0){
                        return;
                    }
                    // Same pairing of question and answer as every other case.
                    for(CommonQuestionBean.CommonBean.ChBean h:ch){

                        mListQ.add(h.getQuestion());
                        mListA.add(h.getAnswer());

                    }

                    break;
                // Unmatched codes leave both lists empty, so the fallback applies.
                default:
                    break;
            }



        }



    }




}
