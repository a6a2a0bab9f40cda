/*
 * Holds the customer-service centre response as plain fields with getters and setters and no logic
 * of its own. Both question lists use QuestionCategoryRsDTO as their element type. Any entry of
 * either list can therefore be handed on as it is to CshQuestionCategoryActivity.launchActivity,
 * which takes that type.
 */
package com.callelia.youxuan.mine.cshcenter.dto;

import java.util.List;

/**
 * Customer-service centre home: working hours, notice, service categories, common questions and
 * question categories.
 */
public class CustomerServiceDTO {

    private String workTime;
    private String notice;
    /**
     * Page opened by a tap on the notice; empty means the notice is not clickable.
     */
    private String noticeH5;
    private List<CustomerCategoryDTO> customerCategoryDTOS;
    /**
     * Common questions, grouped like the categories.
     */
    private List<QuestionCategoryRsDTO> questionInfoRsDTOS;
    /**
     * Each entry carries its sub-categories and its questions; a shortened grid of its
     * sub-categories must keep their order, because a tap passes the grid position as the tab
     * index.
     */
    private List<QuestionCategoryRsDTO> questionCategoryRsDTOS;

    public String getWorkTime() {
        return workTime;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getNoticeH5() {
        return noticeH5;
    }

    public void setNoticeH5(String noticeH5) {
        this.noticeH5 = noticeH5;
    }

    /**
     * Returns the stored list itself, so changes made through the returned list change this
     * object.
     */
    public List<CustomerCategoryDTO> getCustomerCategoryDTOS() {
        return customerCategoryDTOS;
    }

    public void setCustomerCategoryDTOS(List<CustomerCategoryDTO> customerCategoryDTOS) {
        this.customerCategoryDTOS = customerCategoryDTOS;
    }

    /**
     * May be null if it was never set; the adapters shown treat a null list as empty.
     */
    public List<QuestionCategoryRsDTO> getQuestionInfoRsDTOS() {
        return questionInfoRsDTOS;
    }

    public void setQuestionInfoRsDTOS(List<QuestionCategoryRsDTO> questionInfoRsDTOS) {
        this.questionInfoRsDTOS = questionInfoRsDTOS;
    }

    public List<QuestionCategoryRsDTO> getQuestionCategoryRsDTOS() {
        return questionCategoryRsDTOS;
    }

    public void setQuestionCategoryRsDTOS(List<QuestionCategoryRsDTO> questionCategoryRsDTOS) {
        this.questionCategoryRsDTOS = questionCategoryRsDTOS;
    }
}
