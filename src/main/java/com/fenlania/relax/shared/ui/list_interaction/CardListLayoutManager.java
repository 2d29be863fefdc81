package com.fenlania.relax.shared.ui.list_interaction;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Layout manager of the goal's to-do card list (GoalTodoFragment builds it with orientation 1,
 * vertical). The context argument of LinearLayoutManager is unused by the library, so none is kept.
 */
public final class CardListLayoutManager extends LinearLayoutManager {
    public CardListLayoutManager(int orientation) {
        super(null, orientation, false);
    }
}
