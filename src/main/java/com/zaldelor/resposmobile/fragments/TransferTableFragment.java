/*
 * Shows the tables of one table group as a six-column grid for moving an order to another table.
 * newInstance puts the group id in the arguments and keeps the database helper and the TableGroup
 * object in static fields that every instance shares. onCreate builds the helpers from the shared
 * database helper; onCreateView loads the group's tables and passes them, the order helper and the
 * static group to TransferTableAdapter.
 */
package com.zaldelor.resposmobile.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.adapter.TransferTableAdapter;
import com.zaldelor.resposmobile.beans.setting.Table;
import com.zaldelor.resposmobile.beans.setting.TableGroup;
import com.zaldelor.resposmobile.sqllite.OrderItemHelper;
import com.zaldelor.resposmobile.sqllite.SqlliteHelper;
import com.zaldelor.resposmobile.sqllite.TableHelper;

import java.util.List;

public class TransferTableFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    RecyclerView tableRecyclerView;
    private TableHelper tableHelper;
    private OrderItemHelper orderItemHelper;
    private int tableGroupid;
    /**
     * Static and shared by all instances; the latest newInstance call sets it, and onCreate opens
     * its own when it is still null.
     */
    static SqlliteHelper sqlliteHelper;
    /**
     * Set only in newInstance and not kept in the arguments, so a fragment recreated without that
     * call passes the last stored group, or null, to the adapter.
     */
    static TableGroup tableGroups;
    public TransferTableFragment() {
    }

    public static TransferTableFragment newInstance(TableGroup tableGroup, SqlliteHelper sqlliteHelpers) {
        sqlliteHelper = sqlliteHelpers;
        TransferTableFragment fragment = new TransferTableFragment();
        Bundle args = new Bundle();
        fragment.sqlliteHelper = sqlliteHelpers;
        args.putInt(ARG_PARAM1, tableGroup.getGrouid());
        fragment.setArguments(args);
        // Overwrites the group for every existing instance as well, since the field is static.
        tableGroups = tableGroup;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (sqlliteHelper == null) {
            // recreated by the system without newInstance, e.g. after process death
            sqlliteHelper = new SqlliteHelper(getActivity());
        }
        tableHelper = new TableHelper(sqlliteHelper);
        orderItemHelper = new OrderItemHelper(sqlliteHelper);
        if (getArguments() != null) {
            tableGroupid = getArguments().getInt(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_table, container, false);
        tableRecyclerView = (RecyclerView)view.findViewById(R.id.hometableRecyclerView);
        refresh();
        return view;
    }

    void refresh() {
        List<Table> tables = tableHelper.getAllTables(tableGroupid);
        loadRecyclerView(tables);
    }

    /**
     * Each call builds a new adapter over the given tables with a fixed six-column grid.
     */
    void loadRecyclerView(List<Table> categories) {

        TransferTableAdapter homeTableAdapter = new TransferTableAdapter(getActivity(), categories, orderItemHelper,tableGroups);
        tableRecyclerView.setHasFixedSize(true);
        tableRecyclerView.setAdapter(homeTableAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 6);
        tableRecyclerView.setLayoutManager(gridLayoutManager);
    }
}
