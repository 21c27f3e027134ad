/*
 * Shows the tables of one table group as a six-column grid. newInstance puts the group id in the
 * arguments and sets the shared database helper; onCreate reads the id and builds the table and
 * order helpers on that database helper. onCreateView then loads the group's tables and hands
 * them, with the order helper, to HomeTableAdapter.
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
import com.zaldelor.resposmobile.adapter.HomeTableAdapter;
import com.zaldelor.resposmobile.beans.setting.Table;
import com.zaldelor.resposmobile.beans.setting.TableGroup;
import com.zaldelor.resposmobile.sqllite.OrderItemHelper;
import com.zaldelor.resposmobile.sqllite.SqlliteHelper;
import com.zaldelor.resposmobile.sqllite.TableHelper;

import java.util.List;

public class TableFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    RecyclerView tableRecyclerView;
    private TableHelper tableHelper;
    private OrderItemHelper orderItemHelper;
    /**
     * Group whose tables are listed; it stays 0 when the fragment has no arguments.
     */
    private int tableGroupid;
    /**
     * The helper is static and shared by all instances, and the latest newInstance call wins. It
     * is not kept in the arguments, so onCreate opens its own when it is not set.
     */
    static SqlliteHelper sqlliteHelper;
    /**
     * The system needs this no-argument constructor to recreate the fragment; state comes back
     * only through the arguments.
     */
    public TableFragment() {
    }

    public static TableFragment newInstance(TableGroup tableGroup, SqlliteHelper sqlliteHelpers) {
        sqlliteHelper = sqlliteHelpers;
        TableFragment fragment = new TableFragment();
        Bundle args = new Bundle();
        fragment.sqlliteHelper = sqlliteHelpers;
        // Only the group id goes into the arguments, so a recreated fragment can reload its tables
        // by id.
        args.putInt(ARG_PARAM1, tableGroup.getGrouid());
        fragment.setArguments(args);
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

    /**
     * Each call reads the tables again and replaces the adapter, so the grid reflects the current
     * database state.
     */
    void refresh() {
        List<Table> tables = tableHelper.getAllTables(tableGroupid);
        loadRecyclerView(tables);
    }

    void loadRecyclerView(List<Table> categories) {
        HomeTableAdapter homeTableAdapter = new HomeTableAdapter(getActivity(), categories, orderItemHelper);
        tableRecyclerView.setHasFixedSize(true);
        tableRecyclerView.setAdapter(homeTableAdapter);
        // The grid width is fixed at six columns on every device.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 6);
        tableRecyclerView.setLayoutManager(gridLayoutManager);
    }
}
