package com.alveren.stcore.epoxy;

import com.airbnb.epoxy.EpoxyAdapter;
import com.airbnb.epoxy.EpoxyModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Epoxy adapter that screens fill from outside: the model list operations of EpoxyAdapter are open
 * to callers, each notifying the RecyclerView of its change.
 */
public class BaseEpoxyAdapter extends EpoxyAdapter {

    public BaseEpoxyAdapter() {
    }

    @Override
    public void addModel(EpoxyModel<?> modelToAdd) {
        super.addModel(modelToAdd);
    }

    @Override
    public void addModels(EpoxyModel<?>... modelsToAdd) {
        super.addModels(modelsToAdd);
    }

    @Override
    public void addModels(Collection<? extends EpoxyModel<?>> modelsToAdd) {
        super.addModels(modelsToAdd);
    }

    @Override
    public void insertModelBefore(EpoxyModel<?> modelToInsert, EpoxyModel<?> modelToInsertBefore) {
        super.insertModelBefore(modelToInsert, modelToInsertBefore);
    }

    @Override
    public void removeModel(EpoxyModel<?> model) {
        super.removeModel(model);
    }

    @Override
    public void removeAllAfterModel(EpoxyModel<?> model) {
        super.removeAllAfterModel(model);
    }

    @Override
    public void notifyModelChanged(EpoxyModel<?> model) {
        super.notifyModelChanged(model);
    }

    /**
     * Removes every model.
     */
    public void removeAllModel() {
        removeAllModels();
    }

    /**
     * Removes every model.
     */
    public void clear() {
        removeAllModels();
    }

    /**
     * The model at the position, or null when there is none.
     */
    public EpoxyModel<?> getModel(int position) {
        if (position < 0 || position >= models.size()) {
            return null;
        }
        return models.get(position);
    }

    /**
     * A copy of the current models, in order.
     */
    public List<EpoxyModel<?>> getAlltModel() {
        return new ArrayList<>(models);
    }
}
