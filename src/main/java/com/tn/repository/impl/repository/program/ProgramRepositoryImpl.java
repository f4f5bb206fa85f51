/*
 * Fetches the program list from ProgramApi and puts a fixed "all programs" entry with id -1 ahead
 * of the server's items.
 */
package com.tn.repository.impl.repository.program;

import com.tn.repository.contract.domain.ProgramRepository;
import com.tn.repository.contract.retrofit.ProgramApi;
import com.tn.repository.impl.repository.BaseRepository;
import com.tn.repository.model.Program;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class ProgramRepositoryImpl extends BaseRepository implements ProgramRepository {

    private final ProgramApi programApi;

    public ProgramRepositoryImpl(ProgramApi programApi) {
        this.programApi = programApi;
    }

    @Override
    public List<Program> getPrograms() throws IOException {
        Response<List<Program>> response = serverCall(programApi.getPrograms());
        List<Program> programs = new ArrayList<>();
        // The -1 entry always comes first, so three programs from the server give a list of four;
        // the body must be non-null, because addAll throws NullPointerException on null.
        programs.add(new Program("-1", "Todos los programas"));
        programs.addAll(response.body());
        return programs;
    }
}
