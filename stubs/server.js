// Stand-in for the company's Service.asmx web service (HTTP + JSON), for local runs and tests.
// Serves: GetServerDetails, GetAllABMUsers, GetABMplocations, GetAllABMProductsSmall,
//         AuthenticateUserJson (POST), AuthenticateStockTakeJson (POST) under /service.asmx/<Method>.
// Start:  node stubs/server.js PORT [DATAFILE]   (PORT 0 = any free port; DATAFILE defaults to stubs/data.json)
// Prints "listening on http://127.0.0.1:PORT" once bound. Accepted stock-take uploads are appended
// to stubs/uploads.json, or to the file named by env var STUB_UPLOADS.
'use strict';
const http = require('http');
const fs = require('fs');
const path = require('path');

const port = Number(process.argv[2]);
if (process.argv[2] === undefined || !Number.isInteger(port) || port < 0 || port > 65535) {
    process.stderr.write('usage: node stubs/server.js PORT [DATAFILE]\n');
    process.exit(2);
}
const dataFile = path.resolve(process.argv[3] || path.join(__dirname, 'data.json'));
const uploadsFile = path.resolve(process.env.STUB_UPLOADS || path.join(__dirname, 'uploads.json'));

// Re-read on every request so the file can be edited while the server runs.
function loadData() {
    return JSON.parse(fs.readFileSync(dataFile, 'utf8'));
}

function getServerDetails() {
    return { Enabled: true, WebServiceError: null, ErrorType: null };
}

function getUsers(data) {
    const users = data.users.map(u => ({
        UniqueId: u.UniqueId, UserName: u.UserName, IsInternalUser: u.IsInternalUser, IsMobile: u.IsMobile,
    }));
    return { Users: users, CompanyName: data.companyName, WebServiceError: null, ErrorType: null };
}

function getLocations(data) {
    const locations = data.locations.map(l => ({ LocationNo: l.LocationNo, LocationName: l.LocationName }));
    return { Locations: locations, CompanyName: data.companyName, WebServiceError: null, ErrorType: null };
}

function getProducts(data) {
    const products = data.products.map(p => ({
        UniqueId: p.UniqueId, ProductCode: p.ProductCode, ProductTitle: p.ProductTitle, BarCode: p.BarCode,
    }));
    return { Products: products, WebServiceError: null, ErrorType: null };
}

function result(error, errorType) {
    return { IsValid: !error, Error: error || null, ErrorType: error ? errorType : null, WebServiceError: null };
}

function authenticateUser(data, body) {
    const name = body && body.UserName;
    const user = data.users.find(u => u.UserName === name);
    if (!user) return result(`Unknown user '${name}'`, 'Authentication');
    if (user.Password !== body.Password) return result(`Wrong password for user '${name}'`, 'Authentication');
    return result(null);
}

function authenticateStockTake(data, body) {
    const list = body && body.list;
    if (!Array.isArray(list)) return result('Missing or non-array "list"', 'Validation');
    const problems = [];
    list.forEach((row, i) => {
        const n = i + 1;
        if (row === null || typeof row !== 'object') return problems.push(`row ${n}: not an object`);
        if (!data.products.some(p => p.UniqueId === row.ProductID)) problems.push(`row ${n}: unknown product '${row.ProductID}'`);
        if (!data.locations.some(l => l.LocationNo === row.LocationNo)) problems.push(`row ${n}: unknown location ${JSON.stringify(row.LocationNo)}`);
        if (typeof row.QuantityOnHand !== 'number' || !Number.isFinite(row.QuantityOnHand)) {
            problems.push(`row ${n}: bad quantity ${JSON.stringify(row.QuantityOnHand)}`);
        }
    });
    if (problems.length) return result(problems.join('; '), 'Validation');
    if (list.length) {
        const batches = fs.existsSync(uploadsFile) ? JSON.parse(fs.readFileSync(uploadsFile, 'utf8')) : [];
        batches.push({
            received: new Date().toISOString(),
            rows: list.map(r => ({ ProductID: r.ProductID, LocationNo: r.LocationNo, QuantityOnHand: r.QuantityOnHand })),
        });
        fs.writeFileSync(uploadsFile, JSON.stringify(batches, null, 2) + '\n');
    }
    return result(null);
}

// Lower-case method name -> [handler, needs JSON body]
const methods = {
    getserverdetails: [getServerDetails, false],
    getallabmusers: [getUsers, false],
    getabmplocations: [getLocations, false],
    getallabmproductssmall: [getProducts, false],
    authenticateuserjson: [authenticateUser, true],
    authenticatestocktakejson: [authenticateStockTake, true],
};

function send(req, res, pathname, status, obj) {
    res.writeHead(status, { 'Content-Type': 'application/json; charset=utf-8' });
    res.end(JSON.stringify(obj));
    process.stderr.write(`${req.method} ${pathname} ${status}\n`);
}

const server = http.createServer((req, res) => {
    const pathname = req.url.split('?')[0];
    const chunks = [];
    req.on('data', c => chunks.push(c));
    req.on('end', () => {
        const m = /^\/service\.asmx\/([^/]+)\/?$/i.exec(pathname);
        const entry = m && methods[m[1].toLowerCase()];
        if (!entry) return send(req, res, pathname, 404, { WebServiceError: `Unknown method ${m ? m[1] : pathname}` });
        const [handler, needsBody] = entry;
        let body;
        if (needsBody) {
            // The app sends JSON as text/plain, so ignore Content-Type.
            try {
                body = JSON.parse(Buffer.concat(chunks).toString('utf8'));
            } catch (e) {
                return send(req, res, pathname, 400, { IsValid: false, Error: `Bad JSON: ${e.message}`, ErrorType: 'Request', WebServiceError: null });
            }
        }
        try {
            send(req, res, pathname, 200, handler(loadData(), body));
        } catch (e) {
            send(req, res, pathname, 500, { WebServiceError: `Server error: ${e.message}`, ErrorType: 'Server' });
        }
    });
});

server.listen(port, '127.0.0.1', () => {
    process.stdout.write(`listening on http://127.0.0.1:${server.address().port}\n`);
});
