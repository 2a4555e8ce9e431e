/*
 * Sends a complaint about a project. doWork reads the project id, the reason and the optional
 * details from ComplaintParams and wraps the text as OkHttp multipart form fields. It passes these
 * with the id to the client's reportProject call and runs that call through callHandler.
 */
package app.projects;

import kotlin.jvm.internal.Intrinsics;
import app.coroutines.AsyncUseCase;
import online.torterio.remote.projects.ReportProjectResponse;
import retrofit2.Call;
import okhttp3.MultipartBody;

public final class ReportProjectUseCase extends AsyncUseCase {
    public final ProjectRepository repository;

    public ReportProjectUseCase(ProjectRepository projectRepository) {
        Intrinsics.checkNotNullParameter(projectRepository, "repository");
        this.repository = projectRepository;
    }

    @Override
    public final Object doWork(Object obj) {
        ComplaintParams complaintParams = (ComplaintParams) obj;
        long id = complaintParams.id;
        DataRepository dataRepository = (DataRepository) this.repository;
        String reason = complaintParams.reason;
        // A null reason throws here, before any part is created.
        Intrinsics.checkNotNullParameter(reason, "reason");
        // The form field name "Reason" is fixed and must match what the reportProject endpoint
        // reads.
        MultipartBody.Part requestBodyReasonPart = MultipartBody.Part.createFormData("Reason", reason);
        String reasonDetails = complaintParams.reasonDetails;
        // Details are optional; when they are absent a null part is passed instead of an empty
        // field.
        MultipartBody.Part reasonDetailsPart = reasonDetails != null ? MultipartBody.Part.createFormData("ReasonDetails", reasonDetails) : null;
        Call<ReportProjectResponse> call = dataRepository.client.reportProject(id, requestBodyReasonPart, reasonDetailsPart);
        // The response is returned as callHandler produces it, with no ResponseMapper step, unlike
        // the read use cases.
        return dataRepository.callHandler.execute(call, response -> response);
    }
}
