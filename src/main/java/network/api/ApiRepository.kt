/*
 * Gives the app one place to reach its backend through Retrofit service interfaces for news,
 * turns, vehicles, reports, packages, permits and cargo. Each method fetches the shared Retrofit
 * instance from ServiceLocator, creates a proxy for one interface and forwards its arguments
 * unchanged. It returns whatever that interface method returns, so running the request and
 * handling errors is left to the caller. The object keeps no state of its own; any setup of the
 * shared Retrofit instance belongs to ServiceLocator.
 */
package network.api

import api.CargoApi
import api.NewsApi
import api.PackageApi
import api.PermitApi
import api.ReportApi
import api.TurnApi
import api.VehicleApi
import api.VehicleInfoApi
import ir.valvilix.data.model.GetCalculatorValue
import ir.valvilix.data.model.GetPaymentReqReport
import ir.valvilix.icapp.model.DeleteVehicle
import ir.valvilix.icapp.model.ReceiverCargo
import ir.valvilix.icapp.model.ReportSetLocationLP
import ir.valvilix.icapp.model.SubmitVehicle
import ir.valvilix.icapp.model.UpdateVehicle
import ir.valvilix.icapp.model.ObbeLia
import ir.valvilix.icapp.web.api.model.FavoriteCargoRequest
import ir.valvilix.icapp.web.api.model.FavoriteCargos
import ir.valvilix.icapp.web.api.model.PaginationCargo
import ir.valvilix.icapp.web.api.model.request.GetPackage
import ir.valvilix.icapp.web.api.model.request.VirtualPermitService
import app.http.ServiceLocator
import remote.ApiService

/**
 * No proxies are cached, so every call pays for a fresh Retrofit.create plus a ServiceLocator
 * lookup.
 */
object ApiRepository {

    /**
     * Returns the object itself, so callers that go through instance and callers that use
     * ApiRepository directly reach the same singleton.
     */
    val instance: ApiRepository get() = this

    /**
     * Each method below follows one pattern: get the locator, get Retrofit, create the interface
     * proxy and make a single call.
     */
    fun getNews(id: Long) = ServiceLocator.Companion.getInstance().getRetrofit()
        .create(NewsApi::class.java).getNewsById(id)

    fun getMenuNews() = ServiceLocator.Companion.getInstance()
        .getRetrofit().create(NewsApi::class.java).getNewsList()

    fun getUserActivity() = ServiceLocator.Companion.getInstance()
        .getRetrofit().create(ApiService::class.java).getUserActivity()

    /**
     * Forwards to invalidateTurn, so this name is the only link between "delete" and that
     * endpoint.
     */
    fun deleteTurn(id: Long) = ServiceLocator.Companion.getInstance()
        .getRetrofit().create(TurnApi::class.java).invalidateTurn(id)

    /**
     * Forwards to getVtsTurn on TurnApi with the same id; the result type is whatever that method
     * declares.
     */
    fun updateTurn(id: Long) = ServiceLocator.Companion.getInstance()
        .getRetrofit().create(TurnApi::class.java).getVtsTurn(id)

    fun getTurn(id: Long) = ServiceLocator.Companion.getInstance()
        .getRetrofit().create(TurnApi::class.java).getTurn(id)

    fun submitVehicle(submitVehicle: SubmitVehicle) = ServiceLocator.Companion.getInstance()
        .getRetrofit().create(VehicleApi::class.java).submitVehicle(submitVehicle)

    fun updateVehicle(updateVehicle: UpdateVehicle) = ServiceLocator.Companion.getInstance()
        .getRetrofit().create(VehicleApi::class.java).updateVehicle(updateVehicle)

    fun getVehicles() = ServiceLocator.Companion.getInstance()
        .getRetrofit().create(VehicleApi::class.java).getVehiclesForMember()

    fun deleteVehicle(deleteVehicle: DeleteVehicle) = ServiceLocator.Companion.getInstance()
        .getRetrofit().create(VehicleApi::class.java).deleteVehicle(deleteVehicle)

    fun getTurnReports(id: Long) = ServiceLocator.Companion.getInstance()
        .getRetrofit().create(ReportApi::class.java).getDriverTurns(id)

    fun getPaymentReports(getPaymentReqReport: GetPaymentReqReport) = ServiceLocator.Companion.getInstance()
        .getRetrofit().create(ReportApi::class.java).getPaymentReport(getPaymentReqReport)

    fun getCalculators(id: Long) = ServiceLocator.Companion.getInstance()
        .getRetrofit().create(ReportApi::class.java).getCalculatorList(id)

    fun getCalculatorValue(getCalculatorValue: GetCalculatorValue) = ServiceLocator.Companion.getInstance()
        .getRetrofit().create(ReportApi::class.java).getCalculatorValue(getCalculatorValue)

    /**
     * Forwards to getDtapLink on ReportApi and passes no arguments.
     */
    fun getReportText() = ServiceLocator.Companion.getInstance()
        .getRetrofit().create(ReportApi::class.java).getDtapLink()

    fun getOpenInvoices(
        id: Long
    ) = ServiceLocator.Companion.getInstance()
        .getRetrofit().create(ReportApi::class.java).getOpenInvoices(id)

    fun getBlladingReport() = ServiceLocator.Companion.getInstance()
        .getRetrofit().create(ReportApi::class.java).getBillOfLading()

    fun getDriverTypeReport(id: Long) = ServiceLocator.Companion.getInstance()
        .getRetrofit().create(ReportApi::class.java).getDriverType(id)

    /**
     * Served by CargoApi, not ReportApi, unlike the other report methods here.
     */
    fun getDeliveryReports(id: Long) = ServiceLocator.Companion.getInstance()
        .getRetrofit().create(CargoApi::class.java).getDeliveryReport(id)

    fun getPermitReports(id: Long) = ServiceLocator.Companion.getInstance()
        .getRetrofit().create(ReportApi::class.java).getDriverPermits(id)

    fun getBalanceReport(id: Long) = ServiceLocator.Companion.getInstance()
        .getRetrofit().create(ReportApi::class.java).getDriverCredit(id)

    fun getPackageItems(getPackage: GetPackage) = ServiceLocator.Companion.getInstance()
        .getRetrofit().create(PackageApi::class.java).getPackages(getPackage)

    /**
     * A property getter with no backing field, so every read creates a new proxy and a new
     * request; store the result if it is needed twice.
     */
    val packageTypes get() = ServiceLocator.Companion.getInstance()
        .getRetrofit().create(PackageApi::class.java).getPackageTypes()

    fun requestVirtualPermit(virtualPermitService: VirtualPermitService) =
        ServiceLocator.Companion.getInstance().getRetrofit()
            .create(PermitApi::class.java).submitVirtualPermit(virtualPermitService)

    fun getSaloons(paginationCargo: PaginationCargo) =
        ServiceLocator.Companion.getInstance().getRetrofit()
            .create(CargoApi::class.java).getCargoSaloon(paginationCargo)

    /**
     * The only cargo listing that takes a nullable argument, and it passes null straight through
     * to getCargoVirtualSaloon.
     */
    fun getVirtualSaloons(cargo: PaginationCargo?) =
        ServiceLocator.Companion.getInstance().getRetrofit()
            .create(CargoApi::class.java).getCargoVirtualSaloon(cargo)

    /**
     * VPS cargo listings come from PermitApi, even though the other paginated cargo lists use
     * CargoApi.
     */
    fun getVpsCargos(paginationCargo: PaginationCargo) =
        ServiceLocator.Companion.getInstance().getRetrofit()
            .create(PermitApi::class.java).getCargoVirtualPermits(paginationCargo)
    /**
     * Filter for the virtual saloon, while getCargoFilter below targets the regular saloon; both
     * take only an id.
     */
    fun getFilteredCargo(id: Long) =
        ServiceLocator.Companion.getInstance().getRetrofit()
            .create(CargoApi::class.java).getCargoVirtualSaloonFilter(id)

    fun getCargoFilter(id: Long) =
        ServiceLocator.Companion.getInstance().getRetrofit()
            .create(CargoApi::class.java).getCargoSaloonFilter(id)



    /**
     * Despite the "Status" name, this forwards to getCargoVpsFilter.
     */
    fun getCargoFilterStatus(id: Long) =
        ServiceLocator.Companion.getInstance().getRetrofit()
            .create(CargoApi::class.java).getCargoVpsFilter(id)

    fun getLastPermitInfo(id: Long) =
        ServiceLocator.Companion.getInstance()
            .getRetrofit().create(CargoApi::class.java).getLastPermit(id)

    /**
     * Sends the whole ObbeLia value to VehicleInfoApi, the only call that uses that interface.
     */
    fun inquireVehicle(obbeLia: ObbeLia) =
        ServiceLocator.Companion.getInstance()
            .getRetrofit().create(VehicleInfoApi::class.java).inquireVehicle(obbeLia)

    fun getVirtualPermit(id: Long) = ServiceLocator.Companion.getInstance()
        .getRetrofit().create(PermitApi::class.java).getPermit(id)

    fun deleteVirtualPermit(id: Long) = ServiceLocator.Companion.getInstance()
        .getRetrofit().create(PermitApi::class.java).invalidateVirtualPermit(id)

    fun submitReceiverCargo(receiverCargo: ReceiverCargo) = ServiceLocator.Companion.getInstance()
        .getRetrofit().create(CargoApi::class.java).submitDelivery(receiverCargo)

    fun setReportLocation(reportSetLocationLP: ReportSetLocationLP) = ServiceLocator.Companion.getInstance()
        .getRetrofit().create(CargoApi::class.java).setLocation(reportSetLocationLP)

    /**
     * Takes a batch of favorites and calls favoriteCargo; the single-item version below goes to
     * the virtual saloon endpoint instead.
     */
    fun saveFavoriteCargos(favoriteCargos: FavoriteCargos) = ServiceLocator.Companion.getInstance()
        .getRetrofit().create(CargoApi::class.java).favoriteCargo(favoriteCargos)

    fun saveFavoriteCargo(favoriteCargo: FavoriteCargoRequest) = ServiceLocator.Companion.getInstance()
        .getRetrofit().create(CargoApi::class.java).favoriteVirtualSaloonCargo(favoriteCargo)
}
