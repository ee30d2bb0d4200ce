/*
 * Gson fills these nested objects by matching field names to JSON keys, and the getters only hand
 * back what it set, so a section or language key absent from the JSON stays null rather than
 * empty. Both sections declare the same fourteen lists, and every element type extends
 * QuestionBean, so a caller can read any list as question/answer pairs whichever section and key
 * it came from. Nothing here filters, sorts or picks a language; the caller chooses which getter
 * to call.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.Bean;

import java.util.List;

/**
 * Gson bean of the FAQ JSON: a "mesh" and a "common" section, each holding one list of
 * question/answer pairs per language key (cht, en, uk, ru, de, es, id, it, ko, pl, br, ro, tr, ch).
 */
public class CommonQuestionBean {
    /**
     * Null when the JSON has no "mesh" object, so a caller must check it before reaching its
     * lists.
     */
    private MeshBean mesh;
    /**
     * Null when the JSON has no "common" object, the same as mesh.
     */
    private CommonBean common;

    public MeshBean getMesh() {
        return mesh;
    }

    public CommonBean getCommon() {
        return common;
    }

    /**
     * One entry of a language list.
     */
    public static class QuestionBean {
        /**
         * Set only by reflection during parsing; the class has no setters, so an instance built in
         * code keeps both fields null.
         */
        private String question;
        private String answer;

        public String getQuestion() {
            return question;
        }

        public String getAnswer() {
            return answer;
        }
    }

    /**
     * Each field name must stay equal to its JSON key, because Gson matches them by name; renaming
     * a field leaves that list null after parsing without any error.
     */
    public static class MeshBean {
        private List<ChtBeanX> cht;
        private List<EnBeanX> en;
        private List<UkBeanX> uk;
        private List<RuBeanX> ru;
        private List<DeBeanX> de;
        private List<EsBeanX> es;
        private List<IdBeanX> id;
        private List<ItBeanX> it;
        private List<KoBeanX> ko;
        private List<PlBeanX> pl;
        private List<BrBeanX> br;
        private List<RoBeanX> ro;
        private List<TrBeanX> tr;
        private List<ChBeanX> ch;

        public List<ChtBeanX> getCht() {
            return cht;
        }

        public List<EnBeanX> getEn() {
            return en;
        }

        public List<UkBeanX> getUk() {
            return uk;
        }

        public List<RuBeanX> getRu() {
            return ru;
        }

        public List<DeBeanX> getDe() {
            return de;
        }

        public List<EsBeanX> getEs() {
            return es;
        }

        public List<IdBeanX> getId() {
            return id;
        }

        public List<ItBeanX> getIt() {
            return it;
        }

        public List<KoBeanX> getKo() {
            return ko;
        }

        public List<PlBeanX> getPl() {
            return pl;
        }

        public List<BrBeanX> getBr() {
            return br;
        }

        public List<RoBeanX> getRo() {
            return ro;
        }

        public List<TrBeanX> getTr() {
            return tr;
        }

        public List<ChBeanX> getCh() {
            return ch;
        }

        /**
         * The per-language subclasses add nothing to QuestionBean. They only give each list its
         * own element type, and the X suffix keeps them apart from CommonBean's classes that share
         * the same base name.
         */
        public static class ChtBeanX extends QuestionBean {
        }

        public static class EnBeanX extends QuestionBean {
        }

        public static class UkBeanX extends QuestionBean {
        }

        public static class RuBeanX extends QuestionBean {
        }

        public static class DeBeanX extends QuestionBean {
        }

        public static class EsBeanX extends QuestionBean {
        }

        public static class IdBeanX extends QuestionBean {
        }

        public static class ItBeanX extends QuestionBean {
        }

        public static class KoBeanX extends QuestionBean {
        }

        public static class PlBeanX extends QuestionBean {
        }

        public static class BrBeanX extends QuestionBean {
        }

        public static class RoBeanX extends QuestionBean {
        }

        public static class TrBeanX extends QuestionBean {
        }

        public static class ChBeanX extends QuestionBean {
        }
    }

    /**
     * Mirrors MeshBean key for key, with element classes that lack the X suffix, so the two
     * sections parse independently of each other.
     */
    public static class CommonBean {
        private List<ChtBean> cht;
        private List<EnBean> en;
        private List<UkBean> uk;
        private List<RuBean> ru;
        private List<DeBean> de;
        private List<EsBean> es;
        private List<IdBean> id;
        private List<ItBean> it;
        private List<KoBean> ko;
        private List<PlBean> pl;
        private List<BrBean> br;
        private List<RoBean> ro;
        private List<TrBean> tr;
        private List<ChBean> ch;

        public List<ChtBean> getCht() {
            return cht;
        }

        public List<EnBean> getEn() {
            return en;
        }

        public List<UkBean> getUk() {
            return uk;
        }

        public List<RuBean> getRu() {
            return ru;
        }

        public List<DeBean> getDe() {
            return de;
        }

        public List<EsBean> getEs() {
            return es;
        }

        public List<IdBean> getId() {
            return id;
        }

        public List<ItBean> getIt() {
            return it;
        }

        public List<KoBean> getKo() {
            return ko;
        }

        public List<PlBean> getPl() {
            return pl;
        }

        public List<BrBean> getBr() {
            return br;
        }

        public List<RoBean> getRo() {
            return ro;
        }

        public List<TrBean> getTr() {
            return tr;
        }

        public List<ChBean> getCh() {
            return ch;
        }

        /**
         * Empty like MeshBean's classes, so an element of any list here is read through
         * QuestionBean's getQuestion and getAnswer.
         */
        public static class ChtBean extends QuestionBean {
        }

        public static class EnBean extends QuestionBean {
        }

        public static class UkBean extends QuestionBean {
        }

        public static class RuBean extends QuestionBean {
        }

        public static class DeBean extends QuestionBean {
        }

        public static class EsBean extends QuestionBean {
        }

        public static class IdBean extends QuestionBean {
        }

        public static class ItBean extends QuestionBean {
        }

        public static class KoBean extends QuestionBean {
        }

        public static class PlBean extends QuestionBean {
        }

        public static class BrBean extends QuestionBean {
        }

        public static class RoBean extends QuestionBean {
        }

        public static class TrBean extends QuestionBean {
        }

        public static class ChBean extends QuestionBean {
        }
    }
}
